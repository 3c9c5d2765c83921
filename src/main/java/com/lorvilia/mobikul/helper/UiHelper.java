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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;

import java.util.ArrayList;
import java.util.List;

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
        // Before layout there is no selected view, and only a TextView row can show the error;
        // otherwise nothing is marked.
        View selectedView = spinner.getSelectedView();
        if (selectedView instanceof TextView) {
            ((TextView) selectedView).setError(message);
        }
        // Moves focus to the spinner so the user lands on the field in error.
        spinner.requestFocus();
    }

    /**
     * A prefix or suffix spinner. An optional one gets an empty first choice, which is why the
     * models' selected positions are shifted by one then. The chosen text goes to the listener.
     */
    public static void setUpOptionSpinner(Spinner spinner, List<String> options, boolean required, int selectedPosition, final OnOptionSelected listener) {
        List<String> choices = new ArrayList<>();
        if (!required) {
            // With required false, option i sits at position i + 1: the first option is position
            // 1, and selectedPosition must count the blank.
            choices.add("");
        }
        choices.addAll(options);
        spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_dropdown_item, choices));
        spinner.setSelection(selectedPosition);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // This also fires for the initial selection, and the blank choice sends "".
                listener.onOptionSelected(adapterView.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public interface OnOptionSelected {
        void onOptionSelected(String value);
    }

    /**
     * Sizes the dialog's confirm button (and its cancel button with withCancel) like the app's
     * small buttons. The button views exist only after show(), so this must follow it.
     */
    public static void styleDialogButtons(Context context, SweetAlertDialog dialog, boolean withCancel) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens));
        // Margins and padding are raw pixels, not dp, so they look smaller on denser screens.
        params.setMargins(15, 5, 15, 5);
        int[] buttons = withCancel ? new int[]{R.id.confirm_button, R.id.cancel_button} : new int[]{R.id.confirm_button};
        for (int id : buttons) {
            // Before show() this lookup finds no view and the call throws.
            dialog.findViewById(id).setLayoutParams(params);
            dialog.findViewById(id).setPadding(30, 20, 30, 20);
            dialog.findViewById(id).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
        }
    }

    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's token still names the window, so the keyboard
        // closes anyway.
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
        // densityDpi over 160: 10 dp on a 480 dpi screen is 10 × 3 = 30 px.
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
        // System resources give the whole display's width in the current orientation, with no
        // context needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Plays the animation on a list row, later for rows further down.
     */
    public static void animateItem(View view, int position, int animationId, Context context) {
        Animation animation = AnimationUtils.loadAnimation(context, animationId);
        // Row 4 starts 200 ms after row 0; row 20 waits a full second.
        animation.setStartOffset(position * ANIMATION_STEP_MS);
        view.startAnimation(animation);
    }

    public static void animateView(View view, int position, int animationId, Context context) {
        // The same as animateItem.
        animateItem(view, position, animationId, context);
    }
}
