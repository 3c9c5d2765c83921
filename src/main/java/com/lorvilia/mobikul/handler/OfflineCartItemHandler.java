/*
 * Removes an item from the offline cart through the activity's cartStateHelper and, on the offline
 * cart screen, from the shown list as well.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.OfflineCartActivity;
import com.lorvilia.mobikul.model.offlineCart.OfflineCartItem;

public class OfflineCartItemHandler {
    private Context context;

    public OfflineCartItemHandler(Context context) {
        this.context = context;
    }

    public void onRemoveItemClick(View view, OfflineCartItem offlineCartItem) {
        // The table row id identifies the item both in storage and in the screen's list.
        int row_id = offlineCartItem.getTable_row_id();

        ((BaseActivity)context).cartStateHelper.deleteCartItem(row_id);
        // On any other BaseActivity only the stored item is deleted and no list is updated here.
        if (((Activity) context) instanceof OfflineCartActivity) {
            ((OfflineCartActivity) context).removeItem(offlineCartItem.getTable_row_id());
        }
    }
}
