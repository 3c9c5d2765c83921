package com.lorvilia.mobikul.helper;

import android.content.Context;
import android.content.Intent;

/**
 * Behind the product page's share icon: offers the product link to the apps that can send text.
 */
public class AlertHelper {

    /**
     * message is the product URL and title the product name; productId is not part of the text.
     */
    public static void showAlert(Context context, String message, int productId, String title) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        // The chooser lists every app that takes text/plain; the product name is both its title
        // and the subject.
        context.startActivity(Intent.createChooser(shareIntent, title));
    }
}
