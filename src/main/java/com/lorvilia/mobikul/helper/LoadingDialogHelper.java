/*
 * Keeps at most one progress dialog per Context in a static map. showProgress first dismisses any
 * dialog already held for that Context, then shows and stores a new one. dismissProgress removes
 * the entry and closes the dialog if it is still showing.
 */
package com.lorvilia.mobikul.helper;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;

import java.util.WeakHashMap;

/**
 * One "please wait" progress dialog per screen, shown while a request runs.
 */
public class LoadingDialogHelper {

    private static final WeakHashMap<Context, SweetAlertDialog> dialogs = new WeakHashMap<>();

    public static void showProgress(Context context) {
        dismissProgress(context);
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.colorAccent));
        dialog.setTitleText(context.getString(R.string.please_wait));
        // Back and outside taps cannot close it, so it stays up until dismissProgress is called
        // for the same Context.
        dialog.setCancelable(false);
        dialog.show();
        dialogs.put(context, dialog);
    }

    public static void dismissProgress(Context context) {
        SweetAlertDialog dialog = dialogs.remove(context);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
