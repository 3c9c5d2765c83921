/*
 * Shows tier price lines in a RecyclerView. Each entry is a string that the caller has already
 * prepared, and it is bound as the row's text together with its position. Creating and binding
 * rows go through the public createHolder and bindHolder.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemTierPriceBinding;

import java.util.List;

public class TierPriceAdapter extends RecyclerView.Adapter<TierPriceAdapter.TierPriceViewHolder> {

    private final Context context;
    /**
     * Each string is shown as it is. The adapter does no formatting of its own.
     */
    private final List<String> prices;

    public TierPriceAdapter(Context context, List<String> prices) {
        this.context = context;
        this.prices = prices;
    }

    @Override
    public int getItemCount() {
        return prices.size();
    }

    public TierPriceViewHolder createHolder(ViewGroup parent, int eachViewType) {
        return new TierPriceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tier_price, parent, false));
    }

    @Override
    public void onBindViewHolder(TierPriceViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(TierPriceViewHolder holder, int position) {
        String priceBuilder = prices.get(position);
        holder.binding.setText(priceBuilder);
        // The binding also receives the row index, so the layout can show or style something based
        // on position.
        holder.binding.setPosition(position);
        // The bindings are applied at once, so a recycled row shows its new text before it is
        // measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public TierPriceViewHolder onCreateViewHolder(ViewGroup v, int i) {
        return createHolder(v, i);
    }

    /**
     * The holder's constructor is private, so holders are only made through createHolder.
     */
    static class TierPriceViewHolder extends RecyclerView.ViewHolder {

        private final ItemTierPriceBinding binding;

        private TierPriceViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
