package com.lorvilia.mobikul.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.Snackbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Small view helpers shared by the screens, adapters and forms.
 */
public class UiHelper {

    // Each row starts its animation this much later than the row above it.
    private static final long ANIMATION_STEP_MS = 50;

    /**
     * Marks the spinner's selected row with the error, as EditText.setError does for text.
     */
    public static void showSpinnerError(Spinner spinner, String message) {
        View selectedView = spinner.getSelectedView();
        if (selectedView instanceof TextView) {
            ((TextView) selectedView).setError(message);
        }
        spinner.requestFocus();
    }

    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * The notification badge is drawn from the stored notification ids when the options menu is
     * built, so a change only has to rebuild the menu.
     */
    public static void updateNotificationCount(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).invalidateOptionsMenu();
        }
    }

    /**
     * The styled snackbar of SnackbarUtils, returned unshown.
     */
    public static Snackbar showSnackbar(Activity activity, String message) {
        return SnackbarUtils.createSnackbar(activity, message);
    }

    /**
     * A plain long snackbar on the activity's content, returned unshown.
     */
    public static Snackbar makeMessage(Activity activity, String message) {
        return Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Plays the animation on a list row, later for rows further down.
     */
    public static void animateItem(View view, int position, int animationId, Context context) {
        Animation animation = AnimationUtils.loadAnimation(context, animationId);
        animation.setStartOffset(position * ANIMATION_STEP_MS);
        view.startAnimation(animation);
    }

    public static void animateView(View view, int position, int animationId, Context context) {
        animateItem(view, position, animationId, context);
    }
}
