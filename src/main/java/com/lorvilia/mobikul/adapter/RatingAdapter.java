/*
 * Renders one rating form row per RatingFormData while a review is being written. It also offers
 * two calls for the screen to use before submitting. validateRatings stops at the first rating
 * whose value is 0 and shows an alert. buildRatingJson maps each rating id to its selected value.
 */
package com.lorvilia.mobikul.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemProductCreateReviewRatingBinding;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.product.RatingFormData;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final List<RatingFormData> ratings;

    public RatingAdapter(Context context, List<RatingFormData> ratings) {
        this.context = context;
        this.ratings = ratings;
    }


    @Override
    public int getItemCount() {
        return ratings.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((RatingViewHolder) holder, position);
    }

    public RatingViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_create_review_rating, parent, false);
        return new RatingViewHolder(view);
    }

    public void bindHolder(RatingViewHolder holder, int position) {
        final RatingFormData rating = ratings.get(position);
        // Binds the RatingFormData object itself, so values set through the row are read later
        // from the same object by the two methods below.
        holder.binding.setRatingForm(rating);
        holder.binding.executePendingBindings();
    }

    static class RatingViewHolder extends RecyclerView.ViewHolder {
        private final ItemProductCreateReviewRatingBinding binding;

        private RatingViewHolder(View itemView) {
            super(itemView);
            binding = (ItemProductCreateReviewRatingBinding) android.databinding.DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Keys are the ids as strings, and values come from getSelectedRatingValue. For example, ids 3
     * and 5 with selected values 4 and 2 give {"3":4,"5":2}. A repeated id keeps the later value.
     * A JSONException is printed and that entry is skipped. An empty list gives {}.
     */
    public JSONObject buildRatingJson() {
        JSONObject rating = new JSONObject();
        for (int i = 0; i < ratings.size(); i++) {
            try {
                rating.put(String.valueOf(ratings.get(i).getId()), ratings.get(i).getSelectedRatingValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return rating;
    }

    /**
     * Checks getRatingValue, not the selected value used by buildRatingJson. Returns true for an
     * empty list. The context must be an Activity for the cast when the alert is shown.
     */
    public boolean validateRatings() {
        for (int i = 0; i < ratings.size(); i++) {
            if (ratings.get(i).getRatingValue() == 0) {
                UiHelper.makeMessage((Activity) context, context.getString(R.string.alert_please_select_one_of_each_rating)).show();
                return false;
            }
        }
        return true;
    }

}
