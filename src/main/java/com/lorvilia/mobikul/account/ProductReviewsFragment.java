/*
 * Shows a list of product reviews that are passed in as a JSON string in the fragment arguments.
 * The string is decoded with Gson each time the view is created and handed to
 * ProductReviewAdapter.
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvilia.mobikul.adapter.ProductReviewAdapter;
import com.lorvilia.mobikul.databinding.ProductReviewsBinding;
import com.lorvilia.mobikul.model.product.ProductReviewData;

import java.util.ArrayList;
import java.util.List;

/**
 * The product's reviews, each with its ratings, shown over the product page.
 */
public class ProductReviewsFragment extends Fragment {

    /**
     * The reviews are not Parcelable, so they travel in the arguments as JSON.
     */
    public static Fragment newInstance(ArrayList<ProductReviewData> reviews) {
        ProductReviewsFragment fragment = new ProductReviewsFragment();
        Bundle args = new Bundle();
        // Gson writes the whole list as one string, which is decoded back by its element type in
        // onCreateView.
        args.putString("reviewList", new Gson().toJson(reviews));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProductReviewsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_reviews, container, false);
        // A white, clickable root covers the page beneath and takes the touches meant for it.
        binding.getRoot().setBackgroundColor(Color.WHITE);
        binding.getRoot().setClickable(true);
        List<ProductReviewData> reviews = new Gson().fromJson(getArguments().getString("reviewList"),
                new TypeToken<List<ProductReviewData>>() {
                }.getType());
        // A null result, as from a missing argument, becomes an empty list, so the adapter still
        // gets a list.
        binding.productReviewList.setAdapter(new ProductReviewAdapter(getContext(), reviews == null ? new ArrayList<ProductReviewData>() : reviews));
        return binding.getRoot();
    }
}
