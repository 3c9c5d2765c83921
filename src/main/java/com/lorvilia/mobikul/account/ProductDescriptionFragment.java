/*
 * Shows one product description, passed as an HTML string in the arguments, in a full-screen page
 * over the product page. The string is rendered into the layout's web view through a shared
 * binding helper.
 */
package com.lorvilia.mobikul.account;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ProductDescriptionBinding;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;

/**
 * The product's HTML description, shown over the product page.
 */
public class ProductDescriptionFragment extends Fragment {

    /**
     * The description is stored as it is, null included.
     */
    public static Fragment newInstance(String description) {
        ProductDescriptionFragment fragment = new ProductDescriptionFragment();
        Bundle args = new Bundle();
        args.putString("description", description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProductDescriptionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_description, container, false);
        // it lies over the product page, which must not show or take touches through it
        binding.getRoot().setBackgroundColor(Color.WHITE);
        binding.getRoot().setClickable(true);
        // The HTML is read back from the arguments on every view creation, so a recreated view
        // shows the same text.
        ViewBindingAdapters.loadHtmlContent(binding.wvProductDescription, getArguments().getString("description"));
        return binding.getRoot();
    }
}
