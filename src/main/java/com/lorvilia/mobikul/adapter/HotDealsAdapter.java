/*
 * Shows at most four products in a hot-deals RecyclerView strip. Each shown product gets its row
 * index written back into it and is paired with a ProductListHandler that holds the whole list.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemHotDealsBinding;
import com.lorvilia.mobikul.handler.ProductListHandler;
import com.lorvilia.mobikul.model.catalog.ProductData;

import java.util.ArrayList;

@SuppressWarnings("ConstantConditions")
public class HotDealsAdapter extends RecyclerView.Adapter<HotDealsAdapter.HotDealsViewHolder> {

    private final Context context;
    private final ArrayList<ProductData> products;

    public HotDealsAdapter(Context context, ArrayList<ProductData> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at four: a list of 10 gives 4 rows and a list of 3 gives 3 rows.
        // Entries past the fourth are never bound.
        return products.size() <= 4 ? products.size() : 4;
    }

    @Override
    public HotDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_hot_deals, parent, false);
        return new HotDealsViewHolder(root);
    }

    @Override
    public void onBindViewHolder(HotDealsViewHolder holder, int position) {
        ProductData product = products.get(position);
        // The index is stored on the shared ProductData object itself, so any other holder of that
        // object sees it too.
        product.setProductPosition(position);

        holder.binding.setProduct(product);
        // The handler receives the full list, including entries past the fourth that have no row.
        holder.binding.setProductListener(new ProductListHandler(products));
        // Applies the bindings immediately so a recycled row does not show the previous product
        // for a frame.
        holder.binding.executePendingBindings();
    }

    static class HotDealsViewHolder extends RecyclerView.ViewHolder {
        private ItemHotDealsBinding binding;

        private HotDealsViewHolder(View view) {
            super(view);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }
}
