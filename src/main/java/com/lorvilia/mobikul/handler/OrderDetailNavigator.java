package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.OrderDetailActivity;

/**
 * Opens an order from the order list, with the same extras the downloads screen uses.
 */
public class OrderDetailNavigator {

    public void openOrderDetail(View view, String orderId, Boolean canReorder) {
        Intent intent = new Intent(view.getContext(), OrderDetailActivity.class);
        // These extra keys must match the ones OrderDetailActivity reads; OrderNavHandler uses the
        // same keys.
        intent.putExtra("incrementId", orderId);
        intent.putExtra("canReorder", canReorder);
        view.getContext().startActivity(intent);
    }
}
