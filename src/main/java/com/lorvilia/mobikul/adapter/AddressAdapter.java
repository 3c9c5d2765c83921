/*
 * Shows a list of billing and shipping addresses in a RecyclerView, one data-bound row per entry.
 * Each row gets a delete handler tied to the listener given at construction. The list is held by
 * reference, so a caller that changes it must notify the adapter to keep the count and the rows in
 * step.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.DashboardAddressItemBinding;
import com.lorvilia.mobikul.handler.AddressDeleter;
import com.lorvilia.mobikul.model.customer.address.BillingShippingAddress;

import java.util.List;

@SuppressWarnings("ConstantConditions")
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    private final Context context;
    private final List<BillingShippingAddress> addresses;
    /**
     * Passed to every AddressDeleter created in onBindViewHolder, so all rows report deletions to
     * the same listener.
     */
    private final AddressDeleter.AddressDeleteListener listener;

    public AddressAdapter(Context context, List<BillingShippingAddress> addresses, AddressDeleter.AddressDeleteListener listener) {
        this.context = context;
        this.addresses = addresses;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_dashboard_address, parent, false);
        return new AddressViewHolder(root);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        BillingShippingAddress address = addresses.get(position);

        holder.binding.setAddress(address);
        // The row index is bound next to the address, so the layout has the position available. It
        // is bound again each time a recycled holder is reused.
        holder.binding.setPosition(position);
        holder.binding.setHandler(new AddressDeleter(context, listener));
        // Applies the bindings now instead of on the next frame, so a recycled row never briefly
        // shows the previous address.
        holder.binding.executePendingBindings();
    }

    static class AddressViewHolder extends RecyclerView.ViewHolder {
        private final DashboardAddressItemBinding binding;

        private AddressViewHolder(View view) {
            super(view);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }
}
