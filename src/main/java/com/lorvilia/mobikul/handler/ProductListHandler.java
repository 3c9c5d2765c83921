/*
 * Opens the product page for the tapped tile. The page gets the id and name of the product at the
 * given position in the list the tiles were bound from.
 */
package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.model.catalog.ProductData;

import java.util.List;

/**
 * Opens the product page for a tile of a home product list.
 */
public class ProductListHandler {

    private final List<ProductData> products;

    public ProductListHandler(List<ProductData> products) {
        this.products = products;
    }

    public void openProduct(View view, int position) {
        // position must be a valid index into products.
        ProductData product = products.get(position);
        Intent intent = new Intent(view.getContext(), NewProductActivity.class);
        intent.putExtra("productId", product.getEntityId());
        intent.putExtra("productName", product.getName());
        view.getContext().startActivity(intent);
    }
}
