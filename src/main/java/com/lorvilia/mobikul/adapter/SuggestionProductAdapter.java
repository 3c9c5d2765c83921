/*
 * Shows product suggestions for search in a RecyclerView. Each row is bound to one
 * SuggestionProductData and gets a SuggestionProductHandler built for that same product.
 * setProducts swaps in a new list and tells the RecyclerView to rebind everything, which lets the
 * suggestions change while the adapter stays attached.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemSearchSuggestionProductBinding;
import com.lorvilia.mobikul.handler.SuggestionProductHandler;
import com.lorvilia.mobikul.model.extra.SuggestionProductData;

import java.util.List;

public class SuggestionProductAdapter extends RecyclerView.Adapter<SuggestionProductAdapter.SuggestionProductViewHolder> {

    private final Context context;
    /**
     * This field is not final, because setProducts replaces it.
     */
    private List<SuggestionProductData> products;

    public SuggestionProductAdapter(Context context, List<SuggestionProductData> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public SuggestionProductViewHolder createHolder(ViewGroup parent, int eachViewType) {
        return new SuggestionProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_suggestion_product, parent, false));
    }

    @Override
    public void onBindViewHolder(SuggestionProductViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(SuggestionProductViewHolder holder, int position) {
        // The same list entry is given to the binding and to the handler, so the row's data and
        // its click target stay matched.
        holder.binding.setProduct(products.get(position));
        // A new handler is made on each bind.
        holder.binding.setListener(new SuggestionProductHandler(context, products.get(position)));
    }

    public void setProducts(List<SuggestionProductData> products) {
        this.products = products;
        // notifyDataSetChanged makes the RecyclerView ask getItemCount again and rebind every
        // visible row from the new list. Without it, the old count would still be in use.
        notifyDataSetChanged();
    }

    @Override
    public SuggestionProductViewHolder onCreateViewHolder(ViewGroup v, int i) {
        return createHolder(v, i);
    }

    /**
     * The holder's constructor is private, so holders are only made through createHolder.
     */
    static class SuggestionProductViewHolder extends RecyclerView.ViewHolder {

        private final ItemSearchSuggestionProductBinding binding;

        private SuggestionProductViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
