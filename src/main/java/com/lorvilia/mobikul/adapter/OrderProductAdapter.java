/*
 * Shows the line items of an order as a read-only list. Each row binds one OrderItem to the
 * product info layout and has no click handling. The RecyclerView hooks forward to createHolder
 * and bindHolder, and the item count is the size of the list.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemOrderProductInfoBinding;
import com.lorvilia.mobikul.model.customer.order.OrderItem;

import java.util.List;

public class OrderProductAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so changes to the list appear only after the owner notifies the adapter.
     */
    private final List<OrderItem> items;
    private final Context context;

    public OrderProductAdapter(Context context, List<OrderItem> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder always returns an OrderItemViewHolder.
        bindHolder((OrderItemViewHolder) holder, position);
    }

    public OrderItemViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_product_info, parent, false);
        return new OrderItemViewHolder(view);
    }

    public void bindHolder(OrderItemViewHolder holder, int position) {
        final OrderItem item = items.get(position);
        holder.binding.setItem(item);
        // Applies the binding at once so the row's content is current before layout.
        holder.binding.executePendingBindings();
    }


    static class OrderItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemOrderProductInfoBinding binding;

        private OrderItemViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated view. The cast assumes the product
            // info layout.
            binding = (ItemOrderProductInfoBinding) android.databinding.DataBindingUtil.bind(itemView);
        }
    }

}
