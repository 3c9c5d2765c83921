/*
 * Shows the customer items of the end drawer in a flat RecyclerView. Each item's own type serves
 * as the view type, so type 999 gets the header layout and every other type gets the regular row.
 * The holder keeps a generic binding, and bindHolder casts it to the binding that matches the item
 * type. Only regular rows get a navigation handler.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.DrawerEndHeaderItemBinding;
import com.lorvilia.mobikul.databinding.DrawerEndItemBinding;
import com.lorvilia.mobikul.handler.NavigationMenuHandler;
import com.lorvilia.mobikul.model.catalog.NavDrawerCustmerItem;

import java.util.List;

public class NavDrawerCustomerAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final List<NavDrawerCustmerItem> items;

    public NavDrawerCustomerAdapter(Context context, List<NavDrawerCustmerItem> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // The value returned here is what createHolder receives. The layout choice and the cast in
        // bindHolder therefore agree as long as an item's type stays the same between the two
        // calls.
        return items.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((NavDrawerCustomerViewHolder) holder, position);
    }

    public NavDrawerCustomerViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Item type 999 is the header row
        if (viewType == 999) {
            return new NavDrawerCustomerViewHolder(inflater.inflate(R.layout.item_drawer_end_header, parent, false));
        } else {
            return new NavDrawerCustomerViewHolder(inflater.inflate(R.layout.item_drawer_end, parent, false));
        }
    }

    public void bindHolder(NavDrawerCustomerViewHolder holder, int position) {
        final NavDrawerCustmerItem item = items.get(position);
        // Tests the item type rather than the holder, relying on RecyclerView passing only a
        // holder created for this same type. If they differ, the cast throws ClassCastException.
        if (item.getItemType() == 999) {
            ((DrawerEndHeaderItemBinding) holder.binding).setItem(item);
        } else {
            ((DrawerEndItemBinding) holder.binding).setItem(item);
            ((DrawerEndItemBinding) holder.binding).setHandler(new NavigationMenuHandler(context));
        }
        holder.binding.executePendingBindings();
    }


    static class NavDrawerCustomerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed generically because one holder class wraps both the header layout and the row
         * layout.
         */
        private android.databinding.ViewDataBinding binding;

        private NavDrawerCustomerViewHolder(View itemView) {
            super(itemView);
            binding = android.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
