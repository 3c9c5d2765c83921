/*
 * Shows a list of cart item messages in a RecyclerView, one inflated data-binding row per message.
 * onCreateViewHolder and onBindViewHolder only forward to the public createHolder and bindHolder.
 * bindHolder marks a row as an error when its message type equals "error", ignoring case.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.EachCartItemMessageLayoutBinding;
import com.lorvilia.mobikul.model.cart.ItemMessage;

import java.util.List;

public class CartMessageAdapter extends RecyclerView.Adapter<CartMessageAdapter.CartMessageViewHolder> {

    private final Context context;
    /**
     * The adapter keeps the caller's list, so getItemCount and bindHolder always see that list's
     * current contents.
     */
    private final List<ItemMessage> messages;

    public CartMessageAdapter(Context context, List<ItemMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public CartMessageViewHolder createHolder(ViewGroup parent, int eachViewType) {
        return new CartMessageViewHolder(LayoutInflater.from(context).inflate(R.layout.each_cart_item_message_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CartMessageViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(CartMessageViewHolder holder, int position) {
        ItemMessage itemMessage = messages.get(position);
        holder.binding.setItem(itemMessage);
        // getType() is called on every message, so each message needs a type. For example, "ERROR"
        // and "Error" both set the error flag.
        if (itemMessage.getType().equalsIgnoreCase("error")) {
            // Both branches set the flag, so a recycled holder never keeps the error styling of
            // the message it showed before.
            holder.binding.setError(true);
        } else {
            holder.binding.setError(false);
        }
        // Applies the new values right away instead of on the next frame, so the row is measured
        // with this message's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public CartMessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public class CartMessageViewHolder extends RecyclerView.ViewHolder {

        private EachCartItemMessageLayoutBinding binding;

        public CartMessageViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
