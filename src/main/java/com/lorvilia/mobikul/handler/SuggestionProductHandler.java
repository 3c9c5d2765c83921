/*
 * Holds one suggested product and, when its row is tapped, starts NewProductActivity for it. The
 * product's id and name travel as intent extras, so the product screen can be opened directly from
 * the suggestion list.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.model.extra.SuggestionProductData;

/**
 * Opens the product of a search suggestion row.
 */
public class SuggestionProductHandler {

    private final Context context;
    private final SuggestionProductData product;

    public SuggestionProductHandler(Context context, SuggestionProductData product) {
        this.context = context;
        this.product = product;
    }

    public void openProduct() {
        Intent intent = new Intent(context, NewProductActivity.class);
        // Extras are found by key, so "productId" and "productName" must match the keys the
        // product screen reads back.
        intent.putExtra("productId", product.getProductId());
        intent.putExtra("productName", product.getProductName());
        context.startActivity(intent);
    }
}
