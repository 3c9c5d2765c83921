/*
 * Lists the products under review at checkout. Each row binds one OrderReviewItemProduct to the
 * review product layout, with no click handler. The RecyclerView hooks forward to createHolder and
 * bindHolder, and the row count follows the product list's size.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemOrderReviewProductBinding;
import com.lorvilia.mobikul.model.checkout.OrderReviewItemProduct;

import java.util.List;

public class OrderReviewAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Read on every bind and count query, so the list should only change together with a notify
     * call on the adapter.
     */
    private final List<OrderReviewItemProduct> products;

    public OrderReviewAdapter(Context context, List<OrderReviewItemProduct> products) {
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
        // The cast holds because createHolder always returns an OrderReviewProductViewHolder.
        bindHolder((OrderReviewProductViewHolder) holder, position);
    }

    public OrderReviewProductViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_review_product, parent, false);
        return new OrderReviewProductViewHolder(view);
    }

    public void bindHolder(OrderReviewProductViewHolder holder, int position) {
        final OrderReviewItemProduct product = products.get(position);
        holder.binding.setProduct(product);
        // Applies the binding immediately, so a recycled row shows the new product on this layout
        // pass.
        holder.binding.executePendingBindings();
    }

    static class OrderReviewProductViewHolder extends RecyclerView.ViewHolder {
        private final ItemOrderReviewProductBinding binding;

        private OrderReviewProductViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated review row. The cast assumes that
            // layout.
            binding = (ItemOrderReviewProductBinding) android.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
