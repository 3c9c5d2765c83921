/*
 * Shows a fixed number of street input rows. The given strings are wrapped in StreetAddressData
 * entries, and empty entries are added when fewer strings than streetCount are given. Only the
 * first entry can start as validated, and only when it is non-empty. The owner reads the results
 * back through isFirstStreetValid and getStreet.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemNewAddressStreetBinding;
import com.lorvilia.mobikul.model.customer.address.StreetAddressData;

import java.util.ArrayList;
import java.util.List;

public class StreetAddressAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * The item count comes from this value, not from the input list; streets always holds exactly
     * this many entries.
     */
    private final int streetCount;
    private final List<StreetAddressData> streets;

    public StreetAddressAdapter(Context context, List<String> street, int streetCount) {
        List<StreetAddressData> mStreetInfo = new ArrayList<>();
        // For example, ["Main St"] with streetCount 3 gives "Main St", "", "", with only entry 0
        // validated. Strings beyond streetCount are ignored.
        for (int i = 0; i < streetCount; i++) {
            try {
                mStreetInfo.add(new StreetAddressData(street.get(i)));
                mStreetInfo.get(i).setStreetValidated(i == 0 && !street.get(i).isEmpty());
            } catch (IndexOutOfBoundsException e) {
                // Fewer streets given than lines shown: fill with empty entries
                mStreetInfo.add(new StreetAddressData(""));
                // The padded entry is empty, so this sets the flag to false.
                mStreetInfo.get(i).setStreetValidated(i == 0 && !mStreetInfo.get(i).getStreetValue().isEmpty());
            }

        }
        this.context = context;
        this.streets = mStreetInfo;
        this.streetCount = streetCount;

    }

    @Override
    public int getItemCount() {
        return streetCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStreet((StreetViewHolder) holder, position);
    }

    public StreetViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_address_street, parent, false);
        return new StreetViewHolder(view);
    }

    public void bindStreet(StreetViewHolder holder, int position) {
        // Binds the StreetAddressData object itself, so getStreet returns whatever value that
        // object holds when it is called.
        final StreetAddressData data = streets.get(position);
        holder.binding.setStreetAddress(data);
        // No executePendingBindings follows, so these values apply on the next binding pass.
        holder.binding.setStreetIndex(position);
    }

    public boolean isFirstStreetValid() {
        // Throws IndexOutOfBoundsException when streetCount is 0.
        return streets.get(0).isStreetValidated();
    }

    public String getStreet(int position) {
        // The position must lie from 0 to streetCount - 1.
        return streets.get(position).getStreetValue();
    }


    static class StreetViewHolder extends RecyclerView.ViewHolder {
        private final ItemNewAddressStreetBinding binding;

        private StreetViewHolder(View itemView) {
            super(itemView);
            binding = (ItemNewAddressStreetBinding) android.databinding.DataBindingUtil.bind(itemView);
        }
    }


}
