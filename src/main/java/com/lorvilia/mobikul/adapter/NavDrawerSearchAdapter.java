/*
 * Lists the search options of the start drawer, one row per NavDrawerStartSearchMenuData. Each row
 * is bound with a SearchOptionHandler built from the adapter context and plays a roll-from-down
 * animation as it binds. The RecyclerView hooks forward to createHolder and bindHolder.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.DrawerStartSearchItemBinding;
import com.lorvilia.mobikul.handler.SearchOptionHandler;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.search.NavDrawerStartSearchMenuData;

import java.util.List;

public class NavDrawerSearchAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final List<NavDrawerStartSearchMenuData> items;

    public NavDrawerSearchAdapter(Context context, List<NavDrawerStartSearchMenuData> items) {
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
        bindHolder((NavDrawerSearchViewHolder) holder, position);
    }

    /**
     * Uses a single layout for every row; viewType is ignored.
     */
    public NavDrawerSearchViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new NavDrawerSearchViewHolder(inflater.inflate(R.layout.item_drawer_start_search, parent, false));
    }

    public void bindHolder(NavDrawerSearchViewHolder holder, int position) {
        final NavDrawerStartSearchMenuData item = items.get(position);
        holder.binding.setItem(item);
        // A fresh handler is created on every bind rather than shared between rows.
        holder.binding.setHandler(new SearchOptionHandler(context));
        // Applies the bindings before the animation starts, so the row animates with its final
        // content.
        holder.binding.executePendingBindings();
        // Runs on every bind, including when a recycled row is bound again while scrolling.
        UiHelper.animateItem(holder.itemView, position, R.anim.roll_from_down, context);
    }

    static class NavDrawerSearchViewHolder extends RecyclerView.ViewHolder {
        private DrawerStartSearchItemBinding binding;

        private NavDrawerSearchViewHolder(View itemView) {
            super(itemView);
            binding = (DrawerStartSearchItemBinding) android.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
