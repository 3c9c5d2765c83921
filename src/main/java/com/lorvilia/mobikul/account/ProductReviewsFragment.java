package com.lorvilia.mobikul.account;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvilia.mobikul.adapter.ProductRatingAdapter;
import com.lorvilia.mobikul.adapter.ProductReviewAdapter;
import com.lorvilia.mobikul.databinding.ProductReviewsBinding;
import com.lorvilia.mobikul.model.product.ProductRatingData;
import com.lorvilia.mobikul.model.product.ProductReviewData;

import java.util.ArrayList;
import java.util.List;

/**
 * The product's reviews, each with its ratings, under the product's rating summary, shown over
 * the product page.
 */
public class ProductReviewsFragment extends Fragment {

    /**
     * The reviews are not Parcelable, so they travel in the arguments as JSON.
     */
    public static Fragment newInstance(ArrayList<ProductReviewData> reviews) {
        ProductReviewsFragment fragment = new ProductReviewsFragment();
        Bundle args = new Bundle();
        args.putString("reviewList", new Gson().toJson(reviews));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProductReviewsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_reviews, container, false);
        binding.getRoot().setBackgroundColor(Color.WHITE);
        binding.getRoot().setClickable(true);
        List<ProductReviewData> reviews = new Gson().fromJson(getArguments().getString("reviewList"),
                new TypeToken<List<ProductReviewData>>() {
                }.getType());
        // the summary (an average per rating type) comes with the product the page below holds
        List<ProductRatingData> summary = new ArrayList<>();
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof ProductFragment && ((ProductFragment) fragment).product != null
                    && ((ProductFragment) fragment).product.getRatingData() != null) {
                summary = ((ProductFragment) fragment).product.getRatingData();
            }
        }
        binding.productReviewList.setAdapter(new SummaryAndReviewsAdapter(new ProductRatingAdapter(getContext(), summary),
                new ProductReviewAdapter(getContext(), reviews == null ? new ArrayList<ProductReviewData>() : reviews)));
        return binding.getRoot();
    }

    /**
     * The summary's rows first, then the reviews, each row made by its own adapter.
     */
    @SuppressWarnings("unchecked")
    private static class SummaryAndReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_SUMMARY = 1;
        private static final int TYPE_REVIEW = 2;
        private final RecyclerView.Adapter summary;
        private final RecyclerView.Adapter reviews;

        SummaryAndReviewsAdapter(RecyclerView.Adapter summary, RecyclerView.Adapter reviews) {
            this.summary = summary;
            this.reviews = reviews;
        }

        @Override
        public int getItemCount() {
            return summary.getItemCount() + reviews.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return position < summary.getItemCount() ? TYPE_SUMMARY : TYPE_REVIEW;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return (viewType == TYPE_SUMMARY ? summary : reviews).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position < summary.getItemCount()) {
                summary.onBindViewHolder(holder, position);
            } else {
                reviews.onBindViewHolder(holder, position - summary.getItemCount());
            }
        }
    }
}
