package com.lorvilia.mobikul.firebase;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service: it records nothing off the device. Each event is only
 * written to the device log.
 */
public class AnalyticsLogger {

    private static final String TAG = "AnalyticsLogger";

    /**
     * Writes one debug line, e.g. "add_to_wishlist: 12 Shirt"; a null name prints as "null".
     */
    public static void logAddToWishlist(Context context, int productId, String productName) {
        Log.d(TAG, "add_to_wishlist: " + productId + " " + productName);
    }

    /**
     * Same format under "add_to_cart".
     */
    public static void logAddToCart(Context context, int productId, String productName) {
        Log.d(TAG, "add_to_cart: " + productId + " " + productName);
    }
}
