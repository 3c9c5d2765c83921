/*
 * Keeps the tapped tag and starts whichever catalog activity the application class names, with the
 * tag's label as the search query.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.model.extra.SuggestionTagData;

/**
 * Searches for a suggested tag, as submitting it in the search view would.
 */
public class SuggestionTagHandler {

    private final Context context;
    private final SuggestionTagData tag;

    public SuggestionTagHandler(Context context, SuggestionTagData tag) {
        this.context = context;
        this.tag = tag;
    }

    public void applySuggestion() {
        // The target class is read from MobikulApplication when the tap happens, so changing
        // getCatalogActivityClass redirects this search too. The cast requires the application
        // context to be a MobikulApplication.
        Intent intent = new Intent(context, ((MobikulApplication) context.getApplicationContext()).getCatalogActivityClass());
        intent.putExtra("searchQuery", tag.getLabel());
        context.startActivity(intent);
    }
}
