/*
 * Puts a past order's items back in the cart. onClickReorder saves the order's increment id and
 * shows a progress dialog that cannot be cancelled, then sends the request. reorderCallback
 * retries on response code 3 and stores the returned auth key. On success it toasts the shop's
 * message, updates the cart badge when it can, and opens the cart; on refusal it shows an error
 * dialog.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.CartActivity;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.customer.order.ReorderResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The order detail's reorder button: puts the order's items in the cart again and opens the cart.
 */
public class ReorderHandler {

    private final Context context;
    private SweetAlertDialog progressDialog;
    /**
     * Kept so a code 3 retry sends the same order.
     */
    private String incrementId;

    public ReorderHandler(Context context) {
        this.context = context;
    }

    public void onClickReorder(View view, String incrementId) {
        // The id is stored before sending because sendRequest and any code 3 retry read it from
        // the field.
        this.incrementId = incrementId;
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(R.color.colorAccent);
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        // A dialog that cannot be cancelled blocks further taps until the callback closes it.
        progressDialog.show();
        sendRequest();
    }

    private void sendRequest() {
        // Here the customer id comes before the increment id, and the store id is last, unlike the
        // other checkout calls.
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).reorder(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                PreferenceHelper.getCustomerId(context), incrementId, PreferenceHelper.getStoreId(context)).enqueue(reorderCallback);
    }

    private final Callback<ReorderResponseData> reorderCallback = new Callback<ReorderResponseData>() {
        @Override
        public void onResponse(Call<ReorderResponseData> call, Response<ReorderResponseData> response) {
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
            // The auth key is saved before the success branch, so the session stays current on
            // both outcomes.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (response.body().isSuccess()) {
                Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                // The cart badge is refreshed only when the context is a BaseActivity; the cart
                // still opens either way.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).updateCartCount(response.body().getCartCount());
                }
                // The current screen is not finished, so Back from the cart returns to it.
                context.startActivity(new Intent(context, CartActivity.class));
            } else {
                SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(context.getString(R.string.some_error))
                        .setContentText(response.body().getMessage());
                dialog.show();
                UiHelper.styleDialogButtons(context, dialog, false);
            }
        }

        @Override
        public void onFailure(Call<ReorderResponseData> call, Throwable t) {
            // A network failure closes the dialog, logs the trace and passes the error to
            // NetworkErrorHandler.
            progressDialog.dismiss();
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, (Activity) context);
        }
    };
}
