/*
 * Binds offline cart items into rows whose holder type is OfflineCartViewModel, which exposes its
 * binding as mBinding. Each bind sets the item and a new OfflineCartItemHandler built from the
 * adapter context, then applies the bindings at once. The RecyclerView hooks forward to
 * createHolder and bindHolder.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.OfflineCartItemHandler;
import com.lorvilia.mobikul.model.offlineCart.OfflineCartItem;
import com.lorvilia.mobikul.model.viewModel.OfflineCartViewModel;

import java.util.List;

public class OfflineCartAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<OfflineCartItem> items;

    public OfflineCartAdapter(Context context, List<OfflineCartItem> offlineCartItems) {
        this.context = context;
        this.items = offlineCartItems;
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
        // The cast holds because createHolder always returns an OfflineCartViewModel.
        bindHolder((OfflineCartViewModel) holder, position);

    }

    public OfflineCartViewModel createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_offline_cart, parent, false);
        // Building the holder, including its binding, is left to OfflineCartViewModel.
        return new OfflineCartViewModel(view);
    }

    public void bindHolder(OfflineCartViewModel holder, int position) {
        OfflineCartItem offlineCartItem = items.get(position);
        holder.mBinding.setItem(offlineCartItem);
        // A new handler is built on every bind, each from the same adapter context.
        holder.mBinding.setListener(new OfflineCartItemHandler(context));
        // Applies the new item at once, so a recycled row does not briefly show values from the
        // item it held before.
        holder.mBinding.executePendingBindings();
    }
}
