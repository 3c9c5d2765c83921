/*
 * Fills a product grid. Each bind writes the row's position into its ProductData, then hands the
 * row that data together with a ProductListHandler built from the whole product list. The
 * RecyclerView hooks forward to createHolder and bindHolder, and the count is the list's size.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemProductGridViewBinding;
import com.lorvilia.mobikul.handler.ProductListHandler;
import com.lorvilia.mobikul.model.catalog.ProductData;

import java.util.ArrayList;

public class ProductGridAdapter3 extends RecyclerView.Adapter {
    private final Context context;
    /**
     * The same list is what each ProductListHandler receives in bindHolder.
     */
    private final ArrayList<ProductData> products;

    public ProductGridAdapter3(Context context, ArrayList<ProductData> products) {
        this.context = context;
        this.products = products;

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ProductGridViewHolder) holder, position);
    }

    public ProductGridViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_product_grid_view, parent, false);
        return new ProductGridViewHolder(view);
    }

    public void bindHolder(ProductGridViewHolder holder, int position) {
        ProductData productData = products.get(position);
        // Written on every bind, so the stored position is the row the product was last bound to.
        // For example, the product at index 4 gets 4, matching its place in the list the handler
        // holds.
        productData.setProductPosition(position);
        holder.binding.setProductData(productData);
        // A new handler is created on every bind, and each is given the adapter's product list.
        holder.binding.setClickHandler(new ProductListHandler(products));
        // Applies the data and handler at once, so a recycled cell does not keep the previous
        // product until the next frame.
        holder.binding.executePendingBindings();

    }

    static class ProductGridViewHolder extends RecyclerView.ViewHolder {
        private ItemProductGridViewBinding binding;

        private ProductGridViewHolder(View itemView) {
            super(itemView);
            binding = (ItemProductGridViewBinding) android.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
