package com.lorvilia.mobikul.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;

import retrofit2.Response;

/**
 * Tells the user about failed requests and checks responses before callbacks read their body.
 */
public class NetworkErrorHandler {

    /**
     * A request that failed in transport: an error dialog, unless the screen is already gone.
     */
    public static void handleError(Throwable t, Activity activity) {
        // A dialog on a finishing activity has no window to attach to, so nothing is shown then.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(activity.getString(R.string.error_request_failed))
                .setContentText(t.getMessage())
                .show();
    }

    /**
     * A response is valid when it is HTTP 2xx with a body. Otherwise the user is told, in an
     * error dialog when showDialog is true and in a toast when it is false.
     */
    public static boolean isResponseValid(Activity activity, Response<?> response, boolean showDialog) {
        if (response.isSuccessful() && response.body() != null) {
            return true;
        }
        // The caller gets false even when the screen is gone and no message was shown.
        if (activity != null && !activity.isFinishing()) {
            // A 500 reads as the request-failed text followed by " (500)"; a 2xx with no body
            // shows its code too, e.g. " (204)".
            String message = activity.getString(R.string.error_request_failed) + " (" + response.code() + ")";
            if (showDialog) {
                new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE).setTitleText(message).show();
            } else {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    public static boolean isValidResponse(Activity activity, Response<?> response, boolean showDialog) {
        // The same check under another name.
        return isResponseValid(activity, response, showDialog);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        // True means connected now; it does not prove the shop answers.
        return networkInfo != null && networkInfo.isConnected();
    }
}
