/*
 * Shows one category's child categories. It reads the SubCategory parcel from the intent, uses
 * categoryName as the title when one is given, and hands the children list to a SubCategoryAdapter
 * on the bound recycler.
 */
package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.adapter.SubCategoryAdapter;
import com.lorvilia.mobikul.databinding.ActivitySubCategoryBinding;
import com.lorvilia.mobikul.model.catalog.SubCategory;

/**
 * The children of a category with sub-categories (extras subCategory and categoryName, as
 * SubCategoryClickHandler puts them): an expandable list whose leaves open the catalog.
 */
public class SubCategoryActivity extends BaseActivity {

    private ActivitySubCategoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        String categoryName = getIntent().getStringExtra("categoryName");
        // Without a categoryName extra the screen keeps its default title.
        if (categoryName != null) {
            setTitle(categoryName);
        }
        // The caller must put a subCategory extra; this screen has no fallback when it is absent.
        SubCategory subCategory = getIntent().getParcelableExtra("subCategory");
        binding.subcategoryRecycler.setAdapter(new SubCategoryAdapter(this, subCategory.getChildren()));
    }
}
