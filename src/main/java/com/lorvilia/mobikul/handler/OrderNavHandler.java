package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.OrderDetailActivity;
import com.lorvilia.mobikul.helper.MobikulApplication;

/**
 * The two ways out of the order placed screen: the new order's detail, or back to the home screen.
 */
public class OrderNavHandler {

    public void openOrderDetail(View view, String orderId, boolean canReorder) {
        Intent intent = new Intent(view.getContext(), OrderDetailActivity.class);
        // These are the same keys as in OrderDetailNavigator, but here canReorder is a primitive
        // boolean.
        intent.putExtra("incrementId", orderId);
        intent.putExtra("canReorder", canReorder);
        view.getContext().startActivity(intent);
    }

    /**
     * NEW_TASK | CLEAR_TASK, as after sign-in: the checkout screens are left behind for good.
     */
    public void openHome(View view) {
        Intent intent = new Intent(view.getContext(), ((MobikulApplication) view.getContext().getApplicationContext()).getHomeActivityClass());
        // CLEAR_TASK works only together with NEW_TASK. The task is emptied and the home screen
        // becomes its only activity, so back leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        view.getContext().startActivity(intent);
    }
}
