/*
 * Switches the active store from the navigation drawer by closing the drawer and saving the chosen
 * store code and id.
 */
package com.lorvilia.mobikul.handler;

import android.util.Log;
import android.view.View;

import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.helper.LocaleHelper;
import com.lorvilia.mobikul.helper.PreferenceHelper;

public class NavDrawerStoreViewHandler {
    public void onStoreViewClick(View view, String storeCode, int storeId) {
        Log.d("DEBUG", "NavDrawerStartStoreViewHandler onClickStoreView storeId: " + storeId);
        ((HomeActivity) view.getContext()).binding.drawerLayout.closeDrawers();
        PreferenceHelper.setStoreCode(view.getContext(), storeCode);
        PreferenceHelper.setStoreId(view.getContext(), storeId);
        // Runs after both preferences are saved, so it sees the newly chosen store.
        LocaleHelper.updateLocale(view.getContext());
    }
}
