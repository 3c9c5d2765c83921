/*
 * Binds each ProductReviewData to an item_product_review row and gives that row its own nested
 * ProductRatingAdapter for the review's ratings. The list passed to the constructor is used
 * directly as the data, so the item count follows that list's size.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemProductReviewBinding;
import com.lorvilia.mobikul.model.product.ProductRatingData;
import com.lorvilia.mobikul.model.product.ProductReviewData;

import java.util.ArrayList;
import java.util.List;

/**
 * The reviews of a product page: title, date, author and text, with the review's ratings below
 * the title.
 */
public class ProductReviewAdapter extends RecyclerView.Adapter<ProductReviewAdapter.ProductReviewViewHolder> {

    private final Context context;
    /**
     * Used as given, not copied; changes to it show after the adapter is notified.
     */
    private final List<ProductReviewData> reviews;

    public ProductReviewAdapter(Context context, List<ProductReviewData> reviews) {
        this.context = context;
        this.reviews = reviews;
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public ProductReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductReviewViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_review, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductReviewViewHolder holder, int position) {
        ProductReviewData review = reviews.get(position);
        holder.binding.setProductReview(review);
        // A review without ratings gets an empty list, so the nested adapter never receives null.
        List<ProductRatingData> ratings = review.getRatings() == null ? new ArrayList<ProductRatingData>() : review.getRatings();
        // A new rating adapter is set on every bind, so a recycled row never keeps the previous
        // review's ratings.
        holder.binding.ratingRecyclerView.setAdapter(new ProductRatingAdapter(context, ratings));
        // Applies the binding now rather than on the next frame, so the row is measured with its
        // values already set.
        holder.binding.executePendingBindings();
    }

    static class ProductReviewViewHolder extends RecyclerView.ViewHolder {

        private final ItemProductReviewBinding binding;

        private ProductReviewViewHolder(View itemView) {
            super(itemView);
            // bind succeeds because the row was inflated from a data binding layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
