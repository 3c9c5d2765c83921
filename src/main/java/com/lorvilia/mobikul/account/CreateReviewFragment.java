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
import com.lorvilia.mobikul.adapter.RatingAdapter;
import com.lorvilia.mobikul.databinding.ProductCreateReviewBinding;
import com.lorvilia.mobikul.handler.ReviewSubmitHandler;
import com.lorvilia.mobikul.model.product.CreateReviewData;
import com.lorvilia.mobikul.model.product.RatingFormData;

import java.util.ArrayList;
import java.util.List;

/**
 * The review form of a product, over the product page: a star rating per rating type, a
 * nickname, a summary and the review. ReviewSubmitHandler checks and sends it.
 */
public class CreateReviewFragment extends Fragment {

    private ProductCreateReviewBinding binding;

    /**
     * The rating types are not Parcelable, so they travel in the arguments as JSON.
     */
    public static Fragment newInstance(ArrayList<RatingFormData> ratingFormData, int productId) {
        CreateReviewFragment fragment = new CreateReviewFragment();
        Bundle args = new Bundle();
        args.putString("ratingFormData", new Gson().toJson(ratingFormData));
        args.putInt("productId", productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_create_review, container, false);
        // It lies over the product page, so it is opaque and takes touches itself; without this,
        // the page below would show through and react.
        binding.getRoot().setBackgroundColor(Color.WHITE);
        binding.getRoot().setClickable(true);
        // Gson gives null when the JSON text is "null", and an empty list stands in so the adapter
        // and the visibility check below still work.
        List<RatingFormData> ratings = new Gson().fromJson(getArguments().getString("ratingFormData"),
                new TypeToken<List<RatingFormData>>() {
                }.getType());
        if (ratings == null) {
            ratings = new ArrayList<>();
        }
        binding.ratingList.setAdapter(new RatingAdapter(getContext(), ratings));
        // The rating section shows only when the shop sent at least one rating type.
        binding.setVisible(!ratings.isEmpty());
        binding.setReviewData(new CreateReviewData());
        // the binding's position variable carries the product id to the submit handler
        binding.setPosition(getArguments().getInt("productId"));
        // The handler gets the whole binding and reads the form's data and the product id from it.
        binding.setReviewHandler(new ReviewSubmitHandler(getContext(), binding));
        return binding.getRoot();
    }

    public ProductCreateReviewBinding getBinding() {
        return binding;
    }
}
