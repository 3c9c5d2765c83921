/*
 * Opens the product screen for a tapped product, passing its id and name as extras.
 */
package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.NewProductActivity;

public class ProductNavigator {

    public void openProduct(View view, int selectedProductId, String productName) {
        Intent intent = new Intent(view.getContext(), NewProductActivity.class);
        intent.putExtra("productId", selectedProductId);
        intent.putExtra("productName", productName);
        view.getContext().startActivity(intent);
    }

}
