package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the cart screen's buttons and its rows share: a change is sent behind a progress dialog,
 * sent again on response code 3, and once the server accepts it the cart activity (the context) is
 * recreated, so the cart and its totals are loaded again.
 */
abstract class CartChangeHandler {

    protected final Context context;
    /**
     * Replaced on every showProgress; the callback dismisses whichever dialog is current.
     */
    private SweetAlertDialog progressDialog;

    CartChangeHandler(Context context) {
        this.context = context;
    }

    protected void showProgress() {
        // Not cancelable, so back cannot close it while the change is in flight.
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(R.color.colorAccent);
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Sends the last change, enqueued on cartCallback.
     */
    protected abstract void sendRequest();

    protected final Callback<BaseModel> cartCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            // The context must be an Activity; this cast and the one in onFailure throw otherwise.
            if (!NetworkErrorHandler.isResponseValid((Activity) context, response, true)) {
                progressDialog.dismiss();
                return;
            }
            // Response code 3: the same request is sent again, with the progress dialog still up.
            if (response.body().getResponseCode() == 3) {
                sendRequest();
                return;
            }
            progressDialog.dismiss();
            // Only a non-retry reply updates the key; a code 3 retry goes out with the key held
            // before it.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (response.body().isSuccess()) {
                if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
                ((Activity) context).recreate();
            } else {
                // A refusal leaves the screen as it was and shows only the server's message.
                SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(context.getString(R.string.some_error))
                        .setContentText(response.body().getMessage());
                dialog.show();
                UiHelper.styleDialogButtons(context, dialog, false);
            }
        }

        @Override
        public void onFailure(Call<BaseModel> call, Throwable t) {
            // The dialog is closed before the error is handled, so it never stays up after a
            // failed call.
            progressDialog.dismiss();
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, (Activity) context);
        }
    };
}
