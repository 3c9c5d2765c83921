/*
 * Displays notification rows. Each row is bound with its NotificationList item, a click handler, a
 * flag and a count equal to half the screen width. The flag is true when the item's id is among
 * the ids that OfflineDatabaseHelper returns. The constructor creates that helper once, and
 * bindHolder queries it on every bind.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemNotificationListBinding;
import com.lorvilia.mobikul.handler.NotificationClickHandler;
import com.lorvilia.mobikul.helper.OfflineDatabaseHelper;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.notification.NotificationList;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final List<NotificationList> notifications;
    /**
     * Created once in the constructor and shared by all binds.
     */
    private OfflineDatabaseHelper notificationHelper;

    public NotificationAdapter(Context context, List<NotificationList> notifications) {
        this.context = context;
        this.notifications = notifications;
        notificationHelper = new OfflineDatabaseHelper(this.context);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((NotificationViewHolder) holder, position);
    }

    public NotificationViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new NotificationViewHolder(inflater.inflate(R.layout.item_notification_list, parent, false));
    }

    public void bindHolder(NotificationViewHolder holder, int position) {
        final NotificationList item = notifications.get(position);
        holder.binding.setNotification(item);
        holder.binding.setListener(new NotificationClickHandler(context));
        // Fetched again on every bind, so any change stored through the helper shows once a row is
        // rebound.
        List notificationIds = notificationHelper.getNotificationIds();
        Log.d("DEBUG", "onBindViewHolder: " + notificationIds.contains(item.getId()));
        // contains compares with equals, so an id matches only when it equals an element of the
        // returned list as an object.
        if (notificationIds.contains(item.getId()))
            holder.binding.setFlag(true);
        else
            holder.binding.setFlag(false);
        // Integer division. For example, a screen width of 1081 gives a count of 540.
        holder.binding.setCount(UiHelper.getScreenWidth() / 2);
        holder.binding.executePendingBindings();
    }

    static class NotificationViewHolder extends RecyclerView.ViewHolder {

        private ItemNotificationListBinding binding;

        private NotificationViewHolder(View itemView) {
            super(itemView);
            binding = (ItemNotificationListBinding) android.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
