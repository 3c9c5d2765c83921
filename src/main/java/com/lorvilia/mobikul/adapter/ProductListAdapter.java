/*
 * Shows catalog products in either a list or a grid layout inside one RecyclerView. The view type
 * (1 for list, 2 for grid) is worked out from the host activity's layout manager. It decides both
 * the row layout and the binding class used. Each bind also records the product's index and
 * attaches a ProductActionHandler2 in the matching mode.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.databinding.CatalogProductListItemBinding;
import com.lorvilia.mobikul.databinding.ProductGridItemBinding;
import com.lorvilia.mobikul.handler.ProductActionHandler2;
import com.lorvilia.mobikul.model.catalog.ProductData;

import java.util.List;

@SuppressWarnings("ConstantConditions")
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {

    private final Context context;
    private final List<ProductData> products;

    public ProductListAdapter(Context context, List<ProductData> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound against it.
        return products == null ? 0 : products.size();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Type 1 inflates the list row and anything else inflates the grid row, matching the two
        // values getItemViewType returns.
        if (viewType == 1) {
            return new ProductViewHolder(inflater.inflate(R.layout.item_catalog_product_list, parent, false));
        } else {
            return new ProductViewHolder(inflater.inflate(R.layout.item_catalog_product_grid, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ProductData product = products.get(position);
        product.setProductPosition(position);
        // The view type is recomputed here, so the casts below assume it still matches the type
        // the holder was inflated with. The same 1 or 2 is passed to the handler as its mode.
        if (getItemViewType(position) == 1) {
            ((CatalogProductListItemBinding)holder.binding).setProduct(product);
            ((CatalogProductListItemBinding)holder.binding).setProductListener(new ProductActionHandler2(context, products, holder.binding, 1));
        } else {
            ((ProductGridItemBinding)holder.binding).setProduct(product);
            ((ProductGridItemBinding)holder.binding).setListener(new ProductActionHandler2(context, products, holder.binding, 2));
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        if (context instanceof CatalogProductActivity) {
            // A GridLayoutManager gives 2 (grid) and any other manager gives 1 (list). A host
            // context that is not a CatalogProductActivity always gives 2.
            return ((CatalogProductActivity) context).getBinding().productsRecyclerView.getLayoutManager() instanceof GridLayoutManager ? 2 : 1;
        } else {
            return 2;
        }
    }

    static class ProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as the base binding class because the holder may wrap either row layout; code that
         * uses it casts according to the view type.
         */
        private final android.databinding.ViewDataBinding binding;

        private ProductViewHolder(View view) {
            super(view);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }
}
