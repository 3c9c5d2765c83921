/*
 * Shows the customer's product reviews as data-bound RecyclerView rows, each paired with a
 * ReviewNavigator as its handler.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemReviewBinding;
import com.lorvilia.mobikul.handler.ReviewNavigator;
import com.lorvilia.mobikul.model.customer.review.ReviewListData;

import java.util.List;

@SuppressWarnings("ConstantConditions")
public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder> {

    private final Context context;
    /**
     * Kept by reference and must be non-null, since getItemCount reads its size directly. Changes
     * to it need a notify call on the adapter.
     */
    private final List<ReviewListData> reviews;

    public ReviewAdapter(Context context, List<ReviewListData> reviews) {
        this.context = context;
        this.reviews = reviews;
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_review, parent, false);
        return new ReviewViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position) {
        ReviewListData review = reviews.get(position);

        holder.binding.setReview(review);
        // The navigator takes no arguments, so the new one made on each bind holds no row state of
        // its own.
        holder.binding.setHandler(new ReviewNavigator());
        // Pushes the bindings through at once so a recycled row does not briefly show the previous
        // review.
        holder.binding.executePendingBindings();
    }

    static class ReviewViewHolder extends RecyclerView.ViewHolder {
        private final ItemReviewBinding binding;

        private ReviewViewHolder(View view) {
            super(view);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }
}
