/*
 * Opens the catalog for a tapped category, using the catalog activity class that
 * MobikulApplication supplies, with the category id and name as extras.
 */
package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.helper.MobikulApplication;

public class CategoryNavigator {

    public void openCategory(View view, int selectedCategoryId, String categoryName){
        // The application context must be a MobikulApplication for this cast.
        Intent intent = new Intent(view.getContext(), ((MobikulApplication) view.getContext().getApplicationContext()).getCatalogActivityClass());
        intent.putExtra("categoryId", selectedCategoryId);
        intent.putExtra("categoryName", categoryName);
        view.getContext().startActivity(intent);
    }

}
