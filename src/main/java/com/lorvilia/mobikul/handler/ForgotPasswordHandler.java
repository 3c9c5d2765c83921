/*
 * Sends a forgot-password request for an email from inside a host dialog and reports the outcome.
 * requestPasswordReset stores the email, shows a progress dialog and enqueues the request.
 * forgotCallback resends the request on response code 3; otherwise it stores the returned auth key
 * and shows either a success dialog or a toast with the server's message. The host dialog is
 * closed on success and on failure, but stays open when the server reports no success.
 */
package com.lorvilia.mobikul.handler;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.signin.SignInForgotPasswordResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordHandler {

    private final Context context;
    /**
     * The dialog that holds the form; dismissDialog and forgotCallback close it.
     */
    private final Dialog dialog;
    private cn.pedant.SweetAlert.SweetAlertDialog progressDialog;
    private String email;

    public ForgotPasswordHandler(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void requestPasswordReset(View view, String email){
        // Kept for the resend in forgotCallback.
        this.email = email;

        progressDialog = new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(R.color.colorAccent);
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The store id comes from PreferenceHelper, and the trailing 1 is sent as given.
        RetrofitClient.getMainRetrofit()
                .create(ApiInterface.class)
                .forgotSignInPassword(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_SECURE_KEY", PreferenceHelper.getStoreId(context), this.email,1)
                .enqueue(forgotCallback);
    }

    private final Callback<SignInForgotPasswordResponse> forgotCallback = new Callback<SignInForgotPasswordResponse>() {

        @Override
        public void onResponse(Call<SignInForgotPasswordResponse> call,Response<SignInForgotPasswordResponse> response) {
            if (response.body() == null) {
                // A null body is treated as a failure, for example "HTTP 500", so the progress
                // dialog and the host dialog both close.
                onFailure(call, new java.io.IOException("HTTP " + response.code()));
                return;
            }

            if (response.body().getResponseCode() == 3) {
                // The progress dialog stays up across the resend; only the else branch closes it.
                RetrofitClient.getMainRetrofit()
                        .create(ApiInterface.class)
                        .forgotSignInPassword(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_SECURE_KEY",  PreferenceHelper.getStoreId(context), email, 1)
                        .enqueue(forgotCallback);
            } else {
                progressDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().isSuccess()) {

                    // This local named dialog hides the field, so the host dialog is reached below
                    // through ForgotPasswordHandler.this.
                    cn.pedant.SweetAlert.SweetAlertDialog dialog = new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.SUCCESS_TYPE).setTitleText(context.getString(R.string.link_to_resend_login_password_send)).setContentText(response.body().getMessage());
                    dialog.show();

                    LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ((int) context.getResources().getDimension(R.dimen.contextual_icon_dimens)));
                    btnLayoutParams.setMargins(15, 5, 15, 5);
                    dialog.findViewById(R.id.confirm_button).setLayoutParams(btnLayoutParams);
                    dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                    dialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));

                    // The host dialog closes only after the success dialog is shown.
                    ForgotPasswordHandler.this.dialog.dismiss();
                } else {
                    // On a refusal only a toast appears, and the host dialog stays open.
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onFailure(Call<SignInForgotPasswordResponse> call, Throwable t) {
            {
                progressDialog.dismiss();
                t.printStackTrace();
                Toast.makeText(context, context.getString(R.string.error_request_failed), Toast.LENGTH_SHORT).show();
                // Here dialog means the field, since onFailure has no local of that name, so the
                // host dialog closes too.
                dialog.dismiss();
            }
        }
    };

}
