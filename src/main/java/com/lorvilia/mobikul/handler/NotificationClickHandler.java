/*
 * Handles a tap on a stored notification. The notification is first deleted from the offline
 * database and the badge count refreshed. Then its type picks the screen to open: category,
 * product, custom or other, each with the ids that screen needs. Deletion and the count update
 * happen before the switch, so they also run for a type that matches no case.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.activity.OtherNotificationActivity;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.helper.OfflineDatabaseHelper;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.notification.NotificationList;

public class NotificationClickHandler {
    private final Context context;
    public NotificationClickHandler(Context context) {
        this.context = context;
    }

    public void onNotificationClick( View view,  NotificationList notiList) {
        OfflineDatabaseHelper offlineDatabaseHelper = new OfflineDatabaseHelper(context);
        // The numeric id is converted to a String for the delete call, and the helper is closed
        // right after.
        offlineDatabaseHelper.deleteNotification(String.valueOf(notiList.getId()));
        offlineDatabaseHelper.close();
        UiHelper.updateNotificationCount(context);
        // A type outside the four cases opens nothing; a null type throws NullPointerException in
        // the String switch.
        switch (notiList.getNotificationType()) {
            case "category":
                // The catalog screen class comes from the application object, so the target can
                // differ between builds of MobikulApplication.
                Intent catIntent = new Intent(context, ((MobikulApplication) view.getContext().getApplicationContext()).getCatalogActivityClass());
                catIntent.putExtra("categoryId", notiList.getCategoryId());
                catIntent.putExtra("categoryName", notiList.getCategoryName());
                Log.d("DEBUG", "onClickNotification: " + notiList.getCategoryId());
                Log.d("DEBUG", "onClickNotification: " + notiList.getCategoryName());
                context.startActivity(catIntent);
                break;
            case "product":
                Intent intent = new Intent(context, NewProductActivity.class);
                intent.putExtra("productId", notiList.getProductId());
                intent.putExtra("productName", notiList.getProductName());
                context.startActivity(intent);
                break;
            case "custom":
                // Opens the same catalog screen as category notifications, but passes only the
                // notification id, not category extras.
                Intent customIntent = new Intent(context,((MobikulApplication) view.getContext().getApplicationContext()).getCatalogActivityClass());
                customIntent.putExtra("notificationId", notiList.getId());
                context.startActivity(customIntent);
                break;
            case "other":
                Intent otherIntent = new Intent(context, OtherNotificationActivity.class);
                otherIntent.putExtra("notificationId", notiList.getId());
                context.startActivity(otherIntent);
                break;
        }
    }
}
