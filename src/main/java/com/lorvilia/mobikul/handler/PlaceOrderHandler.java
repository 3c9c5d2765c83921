/*
 * Places the order for the current cart and moves from checkout to the order placed screen.
 * placeOrder shows a progress dialog that cannot be cancelled and sends the request. orderCallback
 * retries on response code 3 and stores the returned auth key. On success it clears the saved
 * quote id, starts OrderPlacedActivity and finishes the current activity; on refusal it shows the
 * shop's message.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.OrderPlacedActivity;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.checkout.SaveOrderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The review step's "place order" button: the shop turns the cart into an order, and the order
 * placed screen replaces checkout. The context must be the checkout activity.
 */
public class PlaceOrderHandler {

    private final Context context;
    /**
     * A new dialog is made on each tap; every callback path except code 3 dismisses it.
     */
    private SweetAlertDialog progressDialog;

    public PlaceOrderHandler(Context context) {
        this.context = context;
    }

    public void placeOrder(View view) {
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(R.color.colorAccent);
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        sendRequest();
    }

    private void sendRequest() {
        // Only the session, store, quote and customer ids are sent. The quote id names the cart
        // the shop turns into the order, so the preferences must still hold it here.
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).saveOrder(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                PreferenceHelper.getStoreId(context), PreferenceHelper.getQuoteId(context), PreferenceHelper.getCustomerId(context)).enqueue(orderCallback);
    }

    private final Callback<SaveOrderResponse> orderCallback = new Callback<SaveOrderResponse>() {
        @Override
        public void onResponse(Call<SaveOrderResponse> call, Response<SaveOrderResponse> response) {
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
            // The new auth key is saved before the success check, so both outcomes keep the
            // session current.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (response.body().isSuccess()) {
                // The ordered quote is closed; the next add to cart starts a new one.
                PreferenceHelper.setQuoteId(context, 0);
                Intent intent = new Intent(context, OrderPlacedActivity.class);
                // OrderPlacedActivity gets the order's increment id and whether it can be
                // reordered as extras.
                intent.putExtra("incrementId", response.body().getIncrementId());
                intent.putExtra("canReorder", response.body().isCanReorder());
                context.startActivity(intent);
                ((Activity) context).finish();
            } else {
                SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(context.getString(R.string.some_error))
                        .setContentText(response.body().getMessage());
                dialog.show();
                UiHelper.styleDialogButtons(context, dialog, false);
            }
        }

        @Override
        public void onFailure(Call<SaveOrderResponse> call, Throwable t) {
            // On a network failure the dialog is closed and NetworkErrorHandler reports the error.
            progressDialog.dismiss();
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, (Activity) context);
        }
    };
}
