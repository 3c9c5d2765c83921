/*
 * Renders featured categories as RecyclerView rows, binding each category together with a
 * CategoryNavigator as its click listener. All rows read from the list passed in, which the
 * adapter keeps by reference, so changes to it need a notify call on the adapter.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemFeaturedCategoryBinding;
import com.lorvilia.mobikul.handler.CategoryNavigator;
import com.lorvilia.mobikul.model.catalog.FeaturedCategory;

import java.util.List;

@SuppressWarnings("ConstantConditions")
public class FeaturedCategoryAdapter extends RecyclerView.Adapter<FeaturedCategoryAdapter.FeaturedCategoryViewHolder> {

    private final Context context;
    private final List<FeaturedCategory> categories;

    public FeaturedCategoryAdapter(Context context, List<FeaturedCategory> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; the count is simply its size, with no cap.
        return categories.size();
    }

    @Override
    public FeaturedCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_featured_category, parent, false);
        return new FeaturedCategoryViewHolder(root);
    }

    @Override
    public void onBindViewHolder(FeaturedCategoryViewHolder holder, int position) {
        FeaturedCategory category = categories.get(position);

        holder.binding.setFeaturedCategory(category);
        // The navigator takes no constructor arguments, so the new one made on each bind carries
        // no row state of its own.
        holder.binding.setCategoryListener(new CategoryNavigator());
        // Forces the bindings through now so a recycled row shows the new category before it is
        // drawn.
        holder.binding.executePendingBindings();
    }

    static class FeaturedCategoryViewHolder extends RecyclerView.ViewHolder {
        private ItemFeaturedCategoryBinding binding;

        private FeaturedCategoryViewHolder(View view) {
            super(view);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }
}
