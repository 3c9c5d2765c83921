package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.activity.SubCategoryActivity;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.model.catalog.SubCategory;

/**
 * A sub-category row in the start drawer or on the sub-category screen: a leaf opens its product
 * list, a category with children opens the sub-category screen for them.
 */
public class SubCategoryClickHandler {

    private final Context context;

    /**
     * The adapters also pass the row's child position; the clicked SubCategory itself reaches
     * onSubCategoryClick, so the position is not needed.
     */
    public SubCategoryClickHandler(Context context, int position) {
        this.context = context;
    }

    public void onSubCategoryClick(View view, SubCategory subCategory) {
        Intent intent;
        // A null or empty children list counts as a leaf and opens the product list by category
        // id. Otherwise the whole SubCategory travels in the intent, so it must stay Parcelable or
        // Serializable.
        if (subCategory.getChildren() != null && subCategory.getChildren().size() > 0) {
            intent = new Intent(context, SubCategoryActivity.class);
            intent.putExtra("subCategory", subCategory);
        } else {
            intent = new Intent(context, ((MobikulApplication) context.getApplicationContext()).getCatalogActivityClass());
            intent.putExtra("categoryId", subCategory.getCategoryId());
        }
        // Both target screens receive the name.
        intent.putExtra("categoryName", subCategory.getName());
        context.startActivity(intent);
        // Rows of the start drawer close it, as the leaf categories above them do.
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).binding.drawerLayout.closeDrawers();
        }
    }
}
