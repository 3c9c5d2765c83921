/*
 * Sends the checkout's shipping and payment choice to the shop and, when the shop accepts it,
 * shows the order review step. proceedToReview reads the checked payment button and saves its
 * method code in a field. It then shows a progress dialog that cannot be cancelled and sends the
 * request. reviewCallback closes that dialog on every outcome except response code 3, which sends
 * the same request again through sendRequest. The context is cast to Activity and to
 * CheckoutActivity, so it must be the checkout activity.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.account.OrderReviewFragment;
import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.FragmentPaymentMethodBinding;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.checkout.OrderReviewRequestData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The payment step's continue button: sends the chosen shipping and payment methods and shows the
 * order review the shop answers with. Each payment RadioButton of the step carries its method code
 * as its tag. The payment step has no card fields, so the card values are left out of the request.
 */
public class OrderReviewHandler {

    private final Context context;
    private final FragmentPaymentMethodBinding binding;
    private final String shippingMethod;
    /**
     * A new dialog is made on each click; the callback dismisses the most recent one.
     */
    private SweetAlertDialog progressDialog;
    /**
     * Kept so a code 3 retry sends the same method.
     */
    private String paymentMethod;

    /**
     * shippingMethod is the code chosen in the shipping step (empty for a cart without shipping).
     */
    public OrderReviewHandler(Context context, FragmentPaymentMethodBinding binding, String shippingMethod) {
        this.context = context;
        this.binding = binding;
        this.shippingMethod = shippingMethod;
    }

    public void proceedToReview(View view) {
        // RadioGroup returns -1 when no button is checked, and then no request is sent.
        int checkedId = binding.paymentMethodRg.getCheckedRadioButtonId();
        if (checkedId == -1) {
            Toast.makeText(context, context.getString(R.string.label_select_payment_method), Toast.LENGTH_SHORT).show();
            return;
        }
        // The id is looked up inside the group, so every payment button in it must carry a tag:
        // toString is called on whatever getTag returns.
        paymentMethod = binding.paymentMethodRg.findViewById(checkedId).getTag().toString();
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(R.color.colorAccent);
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        // Because the dialog cannot be cancelled, the continue button cannot be tapped again until
        // the callback closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        sendRequest();
    }

    private void sendRequest() {
        // The auth key and the store, quote and customer ids are read again on each send, so a
        // code 3 retry uses the current values. The five nulls sit where the card values go.
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getOrderReviewData(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                PreferenceHelper.getStoreId(context), PreferenceHelper.getQuoteId(context), PreferenceHelper.getCustomerId(context),
                shippingMethod, null, null, null, null, null, paymentMethod).enqueue(reviewCallback);
    }

    private final Callback<OrderReviewRequestData> reviewCallback = new Callback<OrderReviewRequestData>() {
        @Override
        public void onResponse(Call<OrderReviewRequestData> call, Response<OrderReviewRequestData> response) {
            // A response that isResponseValid rejects ends the flow here with only the dialog
            // closed, so the body is read only after this check.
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
            // The auth key the shop returns is stored whether or not the review succeeded, so the
            // next call sends it.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (response.body().isSuccess()) {
                String tag = OrderReviewFragment.class.getSimpleName();
                // The review fragment replaces the payment step in R.id.container of the checkout
                // activity.
                FragmentTransaction fragmentTransaction = ((CheckoutActivity) context).getSupportFragmentManager().beginTransaction();
                // The first two animations play when moving forward to the review, and the last
                // two when back pops it.
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                fragmentTransaction.replace(R.id.container, OrderReviewFragment.newInstance(response.body()), tag);
                // Putting the step on the back stack under its tag lets Back return to the payment
                // step.
                fragmentTransaction.addToBackStack(tag);
                fragmentTransaction.commit();
            } else {
                SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(context.getString(R.string.some_error))
                        .setContentText(response.body().getMessage());
                dialog.show();
                UiHelper.styleDialogButtons(context, dialog, false);
            }
        }

        @Override
        public void onFailure(Call<OrderReviewRequestData> call, Throwable t) {
            // On a network failure the trace is logged and NetworkErrorHandler.handleError handles
            // the message to the user.
            progressDialog.dismiss();
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, (Activity) context);
        }
    };
}
