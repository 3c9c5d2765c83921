/*
 * Drives the store picker in the start drawer as an expandable two-level list. Parent rows are
 * StoreData groups, and child rows are the Store views inside them. The expandable base class
 * calls the overridden hooks, which forward to create and bind methods. A child is marked visible
 * when its code equals the saved store code, and each child gets a NavDrawerStoreViewHandler.
 * Clicking a parent toggles its expansion through the base holder and swaps its arrow icon.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.databinding.DrawerStartStoreItemBinding;
import com.lorvilia.mobikul.databinding.DrawerStartStoreViewItemBinding;
import com.lorvilia.mobikul.handler.NavDrawerStoreViewHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.catalog.Store;
import com.lorvilia.mobikul.model.catalog.StoreData;

import java.util.List;

public class StoreAdapter extends com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter {
    private final Context context;

    public StoreAdapter(Context context, List<StoreData> storeList) {
        // The base class receives the StoreData list as its parents; their Store children become
        // the child rows.
        super(storeList);
        this.context = context;
    }

    @Override
    public com.bignerdranch.expandablerecyclerview.ParentViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType) {
        return createStoreItemViewHolder(parent, viewType);
    }

    @Override
    public com.bignerdranch.expandablerecyclerview.ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return createStoreViewHolder(parent, viewType);
    }

    @Override
    public void onBindParentViewHolder(com.bignerdranch.expandablerecyclerview.ParentViewHolder holder, int position, com.bignerdranch.expandablerecyclerview.model.Parent item) {
        // The casts hold because the create hooks always return the matching holder types and the
        // parent list contains only StoreData.
        bindStore((StoreItemViewHolder) holder, position, (StoreData) item);
    }

    @Override
    public void onBindChildViewHolder(com.bignerdranch.expandablerecyclerview.ChildViewHolder holder, int parentAdapterPosition, int childAdapterPosition, Object item) {
        bindStoreView((StoreViewHolder) holder, parentAdapterPosition, childAdapterPosition, (Store) item);
    }

    public StoreItemViewHolder createStoreItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_drawer_start_store, parent, false);
        return new StoreItemViewHolder(view);
    }

    public StoreViewHolder createStoreViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_drawer_start_store_view, parent, false);
        return new StoreViewHolder(view);
    }

    public void bindStore(StoreItemViewHolder holder, int position, StoreData item) {
        holder.binding.setStore(item);
        holder.binding.executePendingBindings();
        // Only parent rows animate on bind; child rows do not.
        UiHelper.animateItem(holder.itemView, position, R.anim.roll_from_down, context);
    }

    public void bindStoreView(StoreViewHolder holder, int parentAdapterPosition, int childAdapterPosition, Store item) {
        // Mark the store view that is currently selected
        if (item.getCode().equals(PreferenceHelper.getStoreCode(((BaseActivity) context).getApplication()))) {
            holder.binding.setVisible(true);
        } else {
            holder.binding.setVisible(false);
        }
        holder.binding.setStore(item);
        // A new handler is created on every child bind.
        holder.binding.setHandler(new NavDrawerStoreViewHandler());
        holder.binding.executePendingBindings();
    }

    // Child ViewHolder
    static class StoreViewHolder extends com.bignerdranch.expandablerecyclerview.ChildViewHolder {
        private final DrawerStartStoreViewItemBinding binding;

        private StoreViewHolder(View itemView) {
            super(itemView);
            binding = (DrawerStartStoreViewItemBinding) android.databinding.DataBindingUtil.bind(itemView);
        }
    }


    // Parent ViewHolder
    static class StoreItemViewHolder extends com.bignerdranch.expandablerecyclerview.ParentViewHolder {
        private final DrawerStartStoreItemBinding binding;

        private StoreItemViewHolder(View itemView) {
            super(itemView);
            binding = (DrawerStartStoreItemBinding) android.databinding.DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View v) {
            // super expands or collapses the row first, so isExpanded() reflects the new state.
            // The arrow always sits on the right here, whatever the store code.
            super.onClick(v);
            if (isExpanded()) {
                binding.mName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vector_down_arrow_wrapper, 0);
            } else {
                binding.mName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vector_side_arrow_wrapper, 0);
            }
        }
    }
}
