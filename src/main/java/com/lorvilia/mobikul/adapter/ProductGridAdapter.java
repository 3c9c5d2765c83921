/*
 * Shows a list of products in a RecyclerView using a grid-item data-binding layout. bindHolder
 * stores the adapter position on each product before binding it. It also gives every row a click
 * handler built on the whole product list, so handlers can work with the full list and not only
 * one item.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemProductGridViewBinding;
import com.lorvilia.mobikul.handler.ProductListHandler;
import com.lorvilia.mobikul.model.catalog.ProductData;

import java.util.ArrayList;

public class ProductGridAdapter extends RecyclerView.Adapter<ProductGridAdapter.ProductGridViewHolder> {

    private final Context context;
    /**
     * The list is shared with each ProductListHandler made in bindHolder, so changes to it reach
     * those handlers too.
     */
    private final ArrayList<ProductData> products;

    public ProductGridAdapter(Context context, ArrayList<ProductData> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public ProductGridViewHolder createHolder(ViewGroup parent, int eachViewType) {
        return new ProductGridViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_grid_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductGridViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(ProductGridViewHolder holder, int position) {
        ProductData product = products.get(position);
        // This writes the current adapter position into the product object itself. After items are
        // reordered, the stored value is only correct again once the row is rebound.
        product.setProductPosition(position);
        holder.binding.setProductData(product);
        // A new handler is made on every bind, each holding the same products list.
        holder.binding.setClickHandler(new ProductListHandler(products));
        holder.binding.executePendingBindings();
    }

    @Override
    public ProductGridViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    /**
     * The holder's constructor is private, so holders are only made through createHolder.
     */
    static class ProductGridViewHolder extends RecyclerView.ViewHolder {

        private ItemProductGridViewBinding binding;

        private ProductGridViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
