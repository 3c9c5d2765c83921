package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.helper.MobikulApplication;

/**
 * The empty wishlist's "continue shopping" button: back to a fresh home screen.
 */
public class WishlistHandler {

    public void onClickActionButton(View view) {
        Intent intent = new Intent(view.getContext(), ((MobikulApplication) view.getContext().getApplicationContext()).getHomeActivityClass());
        // Clearing the task removes the wishlist and every screen under it, so back from home
        // leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        view.getContext().startActivity(intent);
    }
}
