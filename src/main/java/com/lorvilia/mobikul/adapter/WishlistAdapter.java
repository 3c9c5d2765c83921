/*
 * Shows wishlist items in a RecyclerView. For each item it binds the item, builds a
 * WishlistItemActions handler that holds this adapter, and tags the three action views with the
 * row position. It then fills a table in code with one row per option (a grey label cell and a
 * value cell) and one row per link title. getItems and getItem expose the backing list, and the
 * indexes they take are the same positions stored in the tags.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.WishlistItemBinding;
import com.lorvilia.mobikul.handler.WishlistItemActions;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData;
import com.lorvilia.mobikul.model.customer.wishlist.WishlistItemDataOption;

import java.util.List;

public class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.WishlistViewHolder> {

    private final Context context;
    private final List<WishlistItemData> items;

    public WishlistAdapter(Context context, List<WishlistItemData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public WishlistViewHolder createHolder(ViewGroup parent, int eachViewType) {
        return new WishlistViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wishlist, parent, false));
    }

    @Override
    public void onBindViewHolder(WishlistViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(final WishlistViewHolder holder, int position) {
        WishlistItemData item = items.get(position);
        holder.binding.setItem(item);
        // The handler gets this adapter, so it can reach the list through getItems and getItem.
        holder.binding.setHandler(new WishlistItemActions(context, this));

        // The remove, move and delete views each store the bound position as a tag. That value is
        // the index getItem(position) takes.
        holder.binding.buttonRemove.setTag(position);
        holder.binding.imageMove.setTag(position);
        holder.binding.imageDelete.setTag(position);

        // Old rows are cleared first, so a recycled holder never keeps the previous item's rows.
        holder.binding.tableGrouped.removeAllViews();
        // getOption() and getLinkTitles() are both read without null checks, so each item needs
        // both lists, even if they are empty.
        if (item.getOption().size() > 0) {
            for (int i = 0; i < item.getOption().size(); i++) {
                WishlistItemDataOption option = item.getOption().get(i);
                TableRow row = new TableRow(context);
                row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                // Paddings here are plain pixel values, not dp.
                row.setPadding(1, 1, 3, 1);
                row.setBackgroundResource(R.drawable.rect_stroke_grey);
                row.setGravity(Gravity.CENTER_VERTICAL);

                TextView label = new TextView(context);
                label.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                // The label is at most 40 percent of the screen width. For example, a width of
                // 1080 px gives 1080 / 2.5 = 432 px.
                label.setMaxWidth((int) (UiHelper.getScreenWidth() / 2.5));
                label.setPadding(10, 5, 10, 5);
                // setTextSize(float) uses sp units, so 10f means 10 sp.
                label.setTextSize(10f);
                // Only the label cell has the grey background, which sets it apart from the value
                // cell next to it.
                label.setBackgroundResource(R.color.grey_200);
                label.setText(option.getLabel());

                row.addView(label);
                TextView value = new TextView(context);

                value.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                value.setPadding(10, 5, 10, 5);
                value.setTextSize(10f);
                value.setText(option.getValue());

                row.addView(value);
                holder.binding.tableGrouped.addView(row);
            }
        }
        if (item.getLinkTitles().size() > 0) {
            for (int i = 0; i < item.getLinkTitles().size(); i++) {
                String link = item.getLinkTitles().get(i);
                TableRow row = new TableRow(context);
                // Link rows wrap their content width, while option rows fill the parent's width.
                row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                row.setPadding(1, 1, 3, 1);
                row.setBackgroundResource(R.drawable.rect_stroke_grey);
                row.setGravity(Gravity.CENTER_VERTICAL);

                TextView value = new TextView(context);
                // Each link row has a single cell that fills its row and carries the grey
                // background.
                value.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                value.setPadding(10, 5, 10, 5);
                value.setTextSize(10f);
                value.setText(link);
                value.setBackgroundResource(R.color.grey_200);

                row.addView(value);

                // Link rows come after all the option rows in the same table.
                holder.binding.tableGrouped.addView(row);
            }
        }
        // The item and handler are applied at once, after the table is built.
        holder.binding.executePendingBindings();
    }

    @Override
    public WishlistViewHolder onCreateViewHolder(ViewGroup v, int i) {
        return createHolder(v, i);
    }

    public List<WishlistItemData> getItems() {
        return items;
    }

    public WishlistItemData getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list, for example a position
        // tag that has gone stale after items were removed.
        return items.get(position);
    }

    static class WishlistViewHolder extends RecyclerView.ViewHolder {

        private final WishlistItemBinding binding;

        private WishlistViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
