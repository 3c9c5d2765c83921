/*
 * Opens the screen for a tapped search suggestion: the product screen for type "product", the
 * catalog for "category", and nothing for any other type.
 */
package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.helper.MobikulApplication;

public class SearchResultNavigator {

    /**
     * searchType must not be null, since equals is called on it. For example, "category" with
     * product id 0 and category id 12 starts the catalog; with both ids 0, nothing starts.
     */
    public void openSearchResult(View view, String searchType,int selectedProductId, String productName, int selectedCategoryId, String categoryName) {
        Intent intent = null;
        if (searchType.equals("product")) {
            intent = new Intent(view.getContext(), NewProductActivity.class);
            intent.putExtra("productId", selectedProductId);
            intent.putExtra("productName", productName);
        }
        if (searchType.equals("category")) {
            intent = new Intent(view.getContext(), ((MobikulApplication) view.getContext().getApplicationContext()).getCatalogActivityClass());
            intent.putExtra("categoryId", selectedCategoryId);
            intent.putExtra("categoryName", categoryName);
        }
        // Zero ids mean no target. If either id is non-zero and the intent is set,
        // startActivity runs.
        if (intent != null && ((selectedProductId != 0) || (selectedCategoryId != 0))) {
            view.getContext().startActivity(intent);
        }
    }
}
