/*
 * Fills a product grid in a RecyclerView. Each row first records its index on its product, then
 * binds that product together with a ProductListHandler built over the whole list.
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

@SuppressWarnings("ConstantConditions")
public class ProductGridAdapter2 extends RecyclerView.Adapter<ProductGridAdapter2.ProductGridViewHolder> {

    private final Context context;
    private final ArrayList<ProductData> products;

    public ProductGridAdapter2(Context context, ArrayList<ProductData> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; the grid shows every entry, with no cap.
        return products.size();
    }

    @Override
    public ProductGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_product_grid_view, parent, false);
        return new ProductGridViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ProductGridViewHolder holder, int position) {
        ProductData product = products.get(position);
        // Written on each bind, so the stored index follows the product's current slot. If the
        // list is reordered, the value is refreshed only when that row is bound again.
        product.setProductPosition(position);

        holder.binding.setProductData(product);
        // The handler is given the full list, so the index stored above matches a position in that
        // same list.
        holder.binding.setClickHandler(new ProductListHandler(products));
        // Pushes the bindings through now so a recycled cell shows the new product before it is
        // drawn.
        holder.binding.executePendingBindings();
    }

    static class ProductGridViewHolder extends RecyclerView.ViewHolder {
        private ItemProductGridViewBinding binding;

        private ProductGridViewHolder(View view) {
            super(view);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }
}
