/*
 * Lists the customer's orders as data-bound RecyclerView rows, each paired with an
 * OrderDetailNavigator as its click listener.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemOrderBinding;
import com.lorvilia.mobikul.handler.OrderDetailNavigator;
import com.lorvilia.mobikul.model.customer.order.OrderList;

import java.util.List;

@SuppressWarnings("ConstantConditions")
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    private final Context context;
    /**
     * Kept by reference from the caller. Adding or removing entries needs a notify call on this
     * adapter so that getItemCount and the shown rows agree.
     */
    private final List<OrderList> orders;

    public OrderAdapter(Context context, List<OrderList> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new OrderViewHolder(root);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        OrderList order = orders.get(position);

        holder.binding.setOrder(order);
        // A new navigator is created on each bind. It takes no arguments and holds no row state of
        // its own.
        holder.binding.setListener(new OrderDetailNavigator());
        // Applies the order to the views at once so a reused holder does not briefly show the
        // previous order.
        holder.binding.executePendingBindings();
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {
        private final ItemOrderBinding binding;

        private OrderViewHolder(View view) {
            super(view);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }
}
