package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.account.CreateAccountFragment;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData;
import com.lorvilia.mobikul.model.customer.signup.SignUpResponseData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sign-up form (made by MobikulApplication.createAccountPresenter once the form has loaded).
 * On success the new customer is signed in, kept in the "customerPreference" preferences, and the
 * sign-up activity finishes with RESULT_OK. A social sign-up (socialType 1) comes with the form
 * hidden and filled from the social profile: it is sent at once, and the form shows only if the
 * shop asks for more than the profile gave.
 */
public class SignUpHelper {

    private final Context context;
    private final int socialType;
    private final CreateAccountFragment fragment;
    private SweetAlertDialog progressDialog;
    /**
     * The form last sent, kept so a code 3 retry sends it again.
     */
    private CreateAccountFormData formData;

    /**
     * For a social sign-up the constructor itself may send the request, so the fragment's binding
     * must already exist when it is called. Any other socialType does nothing here.
     */
    public SignUpHelper(Context context, int socialType, CreateAccountFragment fragment, CreateAccountFormData formData) {
        this.context = context;
        this.socialType = socialType;
        this.fragment = fragment;
        if (socialType == 1) {
            // The social profile's password is generated, so it needs no confirmation.
            formData.setConfirmPassword(formData.getPassword());
            // If validation fails, the hidden form is shown so the user can supply what the
            // profile lacked.
            if (formData.isFormValidated(fragment)) {
                submit(formData);
            } else {
                fragment.getBinding().scrollView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens on today's date and writes the chosen date into the dob field (and so into the form)
     * in the shop's format.
     */
    public void onClickDob(View view, final String dateFormat) {
        // The calendar starts on today and is reused by the listener. DatePicker months are
        // 0-based like Calendar's, so picking 5 March gives monthOfYear 2, which set takes as
        // March.
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(year, monthOfYear, dayOfMonth);
                // Locale.US keeps the formatted date's digits and month names the same whatever
                // the device language.
                fragment.getBinding().dob.setText(new SimpleDateFormat(dateFormat, Locale.US).format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Shows or hides the typed password: the password field when isPassword is true, the
     * confirmation field when false.
     */
    public void onClickPasswordToggle(View view, boolean isPassword) {
        EditText field = isPassword ? fragment.getBinding().password : fragment.getBinding().confirmPassword;
        // Masked text becomes plain. Anything else, including no transformation, becomes masked.
        if (field.getTransformationMethod() instanceof PasswordTransformationMethod) {
            field.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text after the switch.
        field.setSelection(field.getText().length());
    }

    public void onClickSubmit(CreateAccountFormData formData) {
        // A null form is ignored. Validation decides whether anything is sent.
        if (formData != null && formData.isFormValidated(fragment)) {
            submit(formData);
        }
    }

    private void submit(CreateAccountFormData formData) {
        this.formData = formData;
        UiHelper.hideKeyboard(context);
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(R.color.colorAccent);
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        sendRequest();
    }

    /**
     * No push token is kept on the device, so none is sent; the shop fields go only with a seller
     * sign-up.
     */
    private void sendRequest() {
        // Every field is read from the stored formData at send time, so a code 3 retry sends the
        // same object that submit kept.
        RetrofitClient.getClient().create(ApiInterface.class).getSignUpData(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                null, PreferenceHelper.getStoreId(context), 1, PreferenceHelper.getQuoteId(context),
                formData.getPrefix(), formData.getFirstName(), formData.getMiddleName(), formData.getLastName(), formData.getSuffix(),
                formData.getDob(), formData.getTaxVat(), formData.getGender(), formData.getEmailAddr(), formData.getPassword(),
                formData.getPictureURL(), socialType, formData.getMobile(),
                formData.isSignUpAsSeller() ? formData.getShopURL() : null, formData.isSignUpAsSeller() ? formData.getShopName() : null)
                .enqueue(signUpCallback);
    }

    private final Callback<SignUpResponseData> signUpCallback = new Callback<SignUpResponseData>() {
        @Override
        public void onResponse(Call<SignUpResponseData> call, Response<SignUpResponseData> response) {
            // Errors are reported through the fragment's activity, so the fragment must still be
            // attached when the response arrives.
            if (!NetworkErrorHandler.isResponseValid(fragment.getActivity(), response, true)) {
                progressDialog.dismiss();
                return;
            }
            // Response code 3: the same request is sent again, with the progress dialog still up.
            if (response.body().getResponseCode() == 3) {
                sendRequest();
                return;
            }
            progressDialog.dismiss();
            // The auth key is stored before the success check, so a refused sign-up also updates
            // the session.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (response.body().isSuccess()) {
                SignUpResponseData customer = response.body();
                // apply() updates the preferences in memory at once and writes to disk later, so
                // the signed-in state is readable as soon as the activity finishes.
                PreferenceHelper.getSharedPreferenceEditor(context, PreferenceHelper.CUSTOMER_PREFERENCE)
                        .putInt(PreferenceHelper.KEY_CUSTOMER_ID, customer.getCustomerId())
                        .putBoolean(PreferenceHelper.KEY_IS_LOGGED_IN, true)
                        .putString("customerName", customer.getCustomerName())
                        .putString("customerEmail", customer.getCustomerEmail())
                        .apply();
                Toast.makeText(context, customer.getMessage(), Toast.LENGTH_SHORT).show();
                Activity activity = fragment.getActivity();
                // The result is set before finish so that the caller receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                // A social sign-up the shop refuses shows the form, so it can be corrected.
                fragment.getBinding().scrollView.setVisibility(View.VISIBLE);
                SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(context.getString(R.string.some_error))
                        .setContentText(response.body().getMessage());
                dialog.show();
                UiHelper.styleDialogButtons(context, dialog, false);
            }
        }

        @Override
        public void onFailure(Call<SignUpResponseData> call, Throwable t) {
            // The progress dialog is closed before the failure is handled, so it does not stay up
            // behind the error.
            progressDialog.dismiss();
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, fragment.getActivity());
        }
    };
}
