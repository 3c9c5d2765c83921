/*
 * Opens a search screen chosen by drawer position and then closes the home drawer.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.AdvanceSearchActivity;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.activity.SearchTermsActivity;

public class SearchOptionHandler {

    private final Context context;

    public SearchOptionHandler(Context context) {
        this.context = context;
    }

    public void onSearchOptionSelected(View view, int position) {
        // Position 0 opens search terms and 1 opens advanced search. Any other position starts
        // nothing, but the drawer below is still closed.
        if (position == 0) {
            context.startActivity(new Intent(context, SearchTermsActivity.class));
        } else if(position == 1){
            context.startActivity(new Intent(context, AdvanceSearchActivity.class));
        }

        ((HomeActivity) view.getContext()).binding.drawerLayout.closeDrawers();
    }

}
