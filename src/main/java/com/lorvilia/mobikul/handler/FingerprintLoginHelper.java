package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.SignInBinding;
import com.lorvilia.mobikul.dialog.ForgotPasswordFragment;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.customer.signin.SignInData;
import com.lorvilia.mobikul.model.customer.signin.SignInResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sign-in page: signs in with the username (an e-mail, or a mobile number where the shop allows
 * it) and password, and offers the fingerprint sign-in next time. On success the customer is kept
 * in the "customerPreference" preferences and the sign-in activity (the context) finishes with
 * RESULT_OK, which the screen that opened it reacts to.
 */
public class FingerprintLoginHelper {

    /**
     * The account (its username only, never the password) the fingerprint sign-in uses, saved when
     * the customer signs in with the fingerprint box ticked.
     */
    public static final String FINGERPRINT_PREFERENCE = "fingerprintPreference";

    /**
     * This must be the sign-in activity. It is cast to Activity in the callback and to
     * FragmentActivity in showDialog.
     */
    private final Context context;
    private final SignInBinding binding;
    private final SignInData signInData;
    private SweetAlertDialog progressDialog;
    /**
     * The last sign-in sent, kept so a code 3 retry sends it again.
     */
    private String username, password;

    public FingerprintLoginHelper(Context context, SignInBinding binding, SignInData signInData) {
        this.context = context;
        this.binding = binding;
        this.signInData = signInData;
    }

    /**
     * The fingerprint box stays ticked only on a device with a fingerprint sensor and an enrolled
     * fingerprint.
     */
    public void checkFingerprintLogin() {
        if (binding.fingerPrintCheckBox.isChecked()) {
            FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
            // FingerprintManagerCompat reports no hardware below API 23, so the box is unticked on
            // those devices too.
            if (!fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
                binding.fingerPrintCheckBox.setChecked(false);
            }
        }
    }

    public void togglePasswordVisibility(View view) {
        EditText passwordField = binding.passwordEditText;
        if (passwordField.getTransformationMethod() instanceof PasswordTransformationMethod) {
            passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation method moves the cursor to the start; this puts it back
        // after the last character.
        passwordField.setSelection(passwordField.getText().length());
    }

    /**
     * "Sign in with password" on the fingerprint prompt: back to the username and password form.
     */
    public void resetFingerprintView() {
        binding.fingerPrintLoginContainer.setVisibility(View.GONE);
        binding.manualLoginContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Forgot password: the reset dialog, prefilled with what the username field holds.
     */
    public void showDialog(String username) {
        ForgotPasswordFragment.newInstance(username)
                .show(((FragmentActivity) context).getSupportFragmentManager(), ForgotPasswordFragment.class.getSimpleName());
    }

    /**
     * An invalid field is checked again through SignInData, which shows its error.
     */
    public void signIn(boolean usernameValidated, boolean passwordValidated, String username, String password) {
        // The username is checked first, so a bad password is not reported until the username
        // passes. Each return stops before anything is sent.
        if (!usernameValidated) {
            signInData.setUsername(username);
            return;
        }
        if (!passwordValidated) {
            signInData.setPassword(password);
            binding.passwordEditText.requestFocus();
            return;
        }
        // Only the username is trimmed; spaces in a password are part of it. The trimmed username
        // is also what the fingerprint preference keeps.
        this.username = username.trim();
        this.password = password;
        UiHelper.hideKeyboard(context);
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(R.color.colorAccent);
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        // The dialog cannot be dismissed by the customer; only a response or a failure closes it,
        // so a second sign-in cannot be sent meanwhile.
        progressDialog.setCancelable(false);
        progressDialog.show();
        sendRequest();
    }

    /**
     * A username of digits only is a mobile number when mobile sign-in is on; it is then sent as
     * the mobile too. No push token is kept on the device, so none is sent.
     */
    private void sendRequest() {
        String mobile = signInData.isMobileLoginEnabled() && TextUtils.isDigitsOnly(username) ? username : null;
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getSignInData(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                username, password, UiHelper.getScreenWidth(), PreferenceHelper.getQuoteId(context), PreferenceHelper.getStoreId(context), 1,
                context.getResources().getDisplayMetrics().density, null, mobile).enqueue(signInCallback);
    }

    private final Callback<SignInResponseData> signInCallback = new Callback<SignInResponseData>() {
        @Override
        public void onResponse(Call<SignInResponseData> call, Response<SignInResponseData> response) {
            // Only the progress dialog is closed here; nothing is saved and the activity stays
            // open.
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
            // The auth key from the response replaces the session's key whether or not the sign-in
            // succeeded.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (response.body().isSuccess()) {
                SignInResponseData customer = response.body();
                // apply() writes to disk later, but the new values are visible at once to later
                // reads of these preferences. So the screen that resumes sees the customer signed
                // in.
                PreferenceHelper.getSharedPreferenceEditor(context, PreferenceHelper.CUSTOMER_PREFERENCE)
                        .putInt(PreferenceHelper.KEY_CUSTOMER_ID, customer.getCustomerId())
                        .putBoolean(PreferenceHelper.KEY_IS_LOGGED_IN, true)
                        .putString("customerName", customer.getCustomerName())
                        .putString("customerEmail", customer.getCustomerEmail())
                        .putString("customerProfileImage", customer.getCustomerProfileImage())
                        .putString("customerBannerImage", customer.getCustomerBannerImage())
                        .apply();
                // An unticked box leaves any username saved earlier in place.
                if (binding.fingerPrintCheckBox.isChecked()) {
                    SharedPreferences.Editor editor = PreferenceHelper.getSharedPreferenceEditor(context, FINGERPRINT_PREFERENCE);
                    editor.putString("username", username);
                    editor.apply();
                }
                // The result is set before finish(), because a result set after finish() would not
                // reach the opener.
                Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                ((Activity) context).setResult(Activity.RESULT_OK);
                ((Activity) context).finish();
            } else {
                SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(context.getString(R.string.signin_error))
                        .setContentText(response.body().getMessage());
                dialog.show();
                // The buttons are styled after show(), since the dialog's views are made when it
                // is first shown.
                UiHelper.styleDialogButtons(context, dialog, false);
            }
        }

        @Override
        public void onFailure(Call<SignInResponseData> call, Throwable t) {
            // Nothing is saved; the form keeps its values, so the customer can sign in again.
            progressDialog.dismiss();
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, (Activity) context);
        }
    };
}
