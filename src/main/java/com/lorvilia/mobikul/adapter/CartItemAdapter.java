/*
 * Binds cart line items into RecyclerView rows. Each row gets the item, its position, a
 * CartItemHandler and a stock flag, plus a nested list of messages and a table of option
 * label/value pairs built in code. The handler receives this adapter and the row's binding, and
 * hasQtyChanged and getItem let other code read the same list back.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.CartItemBinding;
import com.lorvilia.mobikul.handler.CartItemHandler;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.cart.CartOptionItem;
import com.lorvilia.mobikul.model.cart.Item;

import java.util.List;

@SuppressWarnings("ConstantConditions")
public class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.CartViewHolder> {

    private final Context context;
    private final List<Item> items;

    public CartItemAdapter(Context context, List<Item> item) {
        this.context = context;
        this.items = item;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_cart, parent, false);
        return new CartViewHolder(root);
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, int position) {

        Item item = items.get(position);

        // Both buttons carry the row position as a tag, so a click can be traced back to its entry
        // in items.
        holder.binding.editButton.setTag(position);
        holder.binding.removeButton.setTag(position);
        holder.binding.setItem(item);
        holder.binding.setPosition(position);
        // A fresh handler is made on each bind, so it is tied to this holder's current binding
        // even when recycled holders switch items.
        holder.binding.setListener(new CartItemHandler(context, this, holder.binding));


        // The flag is true only when a positive threshold is set and the remaining quantity is at
        // or below it. For example, threshold 5 with remaining 3 gives true, while remaining 8, or
        // threshold 0, gives false.
        if (item.getThresholdQty() > 0) {
            if (item.getRemainingQty() <= item.getThresholdQty()) {
                holder.binding.setInStock(true);
            } else {
                holder.binding.setInStock(false);
            }
        } else {
            holder.binding.setInStock(false);
        }

        // With no messages the adapter is cleared so a recycled holder shows no earlier messages.
        if (item.getMessages() != null && item.getMessages().size() > 0) {
            holder.binding.optionsList.setLayoutManager(new LinearLayoutManager(context));
            holder.binding.optionsList.setAdapter(new CartMessageAdapter(context, item.getMessages()));
        } else {
            holder.binding.optionsList.setAdapter(null);
        }

        // The table is cleared before refilling so a recycled row does not pile up old
        // options, and is left empty when there are no options.
        holder.binding.optionsTable.removeAllViews();
        if (item.getOptionItems() != null && item.getOptionItems().size() > 0) {
            for (int i = 0; i < item.getOptionItems().size(); i++) {
                CartOptionItem cartOptionItem = item.getOptionItems().get(i);
                TableRow row = new TableRow(context);
                row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                row.setPadding(1, 1, 3, 1);
                row.setBackgroundResource(R.drawable.rect_stroke_grey);
                row.setGravity(Gravity.CENTER_VERTICAL);

                TextView label = new TextView(context);
                label.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                // Caps the label at two fifths of the screen width, for example 432 px on a 1080
                // px wide screen, leaving room for the value beside it.
                label.setMaxWidth((int) (UiHelper.getScreenWidth() / 2.5));
                label.setPadding(10, 5, 10, 5);
                label.setTextSize(10);
                label.setBackgroundResource(R.color.grey_200);
                label.setText(cartOptionItem.getLabel());
                row.addView(label);

                TextView value = new TextView(context);
                value.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                value.setPadding(10, 5, 10, 5);
                value.setTextSize(10);
                // Only the first entry of the option's value list is shown, so each option needs
                // at least one value.
                value.setText(cartOptionItem.getValue().get(0));
                row.addView(value);

                holder.binding.optionsTable.addView(row);
            }
        }

        // Flushes the bound variables at once so the row is complete before it is drawn.
        holder.binding.executePendingBindings();
    }

    /**
     * Returns true as soon as one item reports a changed quantity. An empty list gives false.
     */
    public boolean hasQtyChanged() {
        boolean result = false;
        for (Item item : items) {
            if (item.isCartItemQtyChanged()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Reads an entry by row position, for example one taken from a button tag. A position outside
     * the list throws IndexOutOfBoundsException.
     */
    public Item getItem(int position) {
        return items.get(position);
    }

    static class CartViewHolder extends RecyclerView.ViewHolder {
        private final CartItemBinding binding;

        private CartViewHolder(View view) {
            super(view);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }
}
