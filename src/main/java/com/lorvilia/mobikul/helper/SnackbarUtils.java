package com.lorvilia.mobikul.helper;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fridayparts.android.R;

public class SnackbarUtils {

    /**
     * To create default snackbar
     *
     * @param activity
     * @param message
     */
    public static Snackbar createSnackbar(Activity activity, String message) {
        // Passing 0 selects the default background colour in the three-argument overload.
        return createSnackbar(activity, message, 0);
    }

    /**
     * To create snackbar
     *
     * @param activity
     * @param message
     * @param backgroundColor
     */
    public static Snackbar createSnackbar(Activity activity, String message, int backgroundColor) {
        // use default snackbar background color if none provided
        if (backgroundColor == 0) {
            // 0 doubles as "no colour given", so a caller cannot ask for a colour resource whose
            // id is 0.
            backgroundColor = R.color.snackbar_background;
        }

        // The snackbar is attached to the activity's content view, so the activity must already
        // have set its layout.
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);

        // change snackbar background and text color
        ViewGroup group = (ViewGroup) snackbar.getView();
        // backgroundColor is a colour resource id, not a colour value; it is resolved here through
        // the application context.
        group.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), backgroundColor));
        ((TextView) group.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);

        // To set snackbar in center
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) group.getLayoutParams();
        // The cast assumes the snackbar view sits in a FrameLayout parent; another parent type
        // would throw ClassCastException.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        group.setLayoutParams(params);

        // A null listener still shows the "Undo" action, and pressing it only dismisses the
        // snackbar.
        snackbar.setAction("Undo", null);
        snackbar.setActionTextColor(Color.RED);
        // The snackbar is returned unshown; the caller must call show().
        return snackbar;
    }
}
