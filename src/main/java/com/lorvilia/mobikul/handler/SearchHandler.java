package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.helper.MobikulApplication;

/**
 * Runs a keyword search for a popular search term: the catalog screen in search mode.
 */
public class SearchHandler {

    private final Context context;

    public SearchHandler(Context context) {
        this.context = context;
    }

    /**
     * The catalog activity class comes from the application, so the application context must be a
     * MobikulApplication. The term goes unchanged as "searchQuery".
     */
    public void search(View view, String term) {
        Intent intent = new Intent(context, ((MobikulApplication) context.getApplicationContext()).getCatalogActivityClass());
        intent.putExtra("searchQuery", term);
        context.startActivity(intent);
    }
}
