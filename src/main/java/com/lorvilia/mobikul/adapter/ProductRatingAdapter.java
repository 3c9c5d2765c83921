/*
 * Shows product reviews and ratings in a RecyclerView, one inflated data-binding row per
 * ProductRatingData. The framework's create and bind callbacks forward to the public createHolder
 * and bindHolder. Binding only sets the rating on the row's binding and applies it at once.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemReviewRatingBinding;
import com.lorvilia.mobikul.model.product.ProductRatingData;

import java.util.List;

public class ProductRatingAdapter extends RecyclerView.Adapter<ProductRatingAdapter.ProductRatingViewHolder> {

    private final Context context;
    /**
     * The caller's list is used directly, so the count and the rows follow whatever that list
     * holds.
     */
    private final List<ProductRatingData> ratings;

    public ProductRatingAdapter(Context context, List<ProductRatingData> ratings) {
        this.context = context;
        this.ratings = ratings;
    }

    @Override
    public int getItemCount() {
        return ratings.size();
    }

    public ProductRatingViewHolder createHolder(ViewGroup parent, int eachViewType) {
        return new ProductRatingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_review_rating, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductRatingViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(ProductRatingViewHolder holder, int position) {
        ProductRatingData rating = ratings.get(position);
        holder.binding.setRating(rating);
        // Applying the bindings at once makes sure a recycled row shows this rating before it is
        // measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public ProductRatingViewHolder onCreateViewHolder(ViewGroup v, int i) {
        return createHolder(v, i);
    }

    /**
     * The holder's constructor is private, so holders are only made through createHolder.
     */
    static class ProductRatingViewHolder extends RecyclerView.ViewHolder {

        /**
         * DataBindingUtil.bind ties this binding to the row's inflated view.
         */
        private final ItemReviewRatingBinding binding;

        private ProductRatingViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
