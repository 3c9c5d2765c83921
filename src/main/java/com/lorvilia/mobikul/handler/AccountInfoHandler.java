/*
 * Sends the edited account details of an AccountInfoActivity to the server and reports the result
 * in dialogs. submitAccountInfo validates the form and keeps it in accountInfo. It then shows a
 * non-cancelable progress dialog and enqueues saveAccountInfo with saveCallback. The callback
 * resends the same request on response code 3. Otherwise it stores the returned auth key, closes
 * the progress dialog, and shows a success or error dialog; on success the customer's name and
 * email are also written to preferences. showDatePicker fills the activity's date-of-birth field
 * in a format the caller chooses.
 */
package com.lorvilia.mobikul.handler;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.AccountInfoActivity;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.customer.accountInfo.AccountInfoResponseData;
import com.lorvilia.mobikul.model.customer.accountInfo.SaveAccountInfoResponseData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountInfoHandler {

    /**
     * The constructor casts its Context, so any other Context type throws ClassCastException.
     */
    private AccountInfoActivity activity;
    /**
     * Created in submitAccountInfo before the request goes out, so the callback can dismiss it.
     */
    private SweetAlertDialog progressDialog;
    /**
     * Holds the last submitted form so a code-3 retry can rebuild the exact same parameters.
     */
    private AccountInfoResponseData accountInfo;

    private Callback<SaveAccountInfoResponseData> saveCallback = new Callback<SaveAccountInfoResponseData>() {
        @Override
        public void onFailure(Call<SaveAccountInfoResponseData> call, Throwable t) {
            t.printStackTrace();
            // The progress dialog cannot be cancelled by the user, so this dismiss, or the one on
            // a handled reply, is what closes it.
            progressDialog.dismiss();
            UiHelper.makeMessage(activity, activity.getString(R.string.error_request_failed)).show();
        }

        @Override
        public void onResponse(Call<SaveAccountInfoResponseData> call, Response<SaveAccountInfoResponseData> response) {
            // A missing body, as with an HTTP error, is sent through onFailure with the status in
            // the message, for example "HTTP 500".
            if (response.body() == null) {
                onFailure(call, new java.io.IOException("HTTP " + response.code()));
                return;
            }
            // Response code 3: the same request is sent again
            if (response.body().getResponseCode() == 3) {
                // The parameters are built the same way as in submitAccountInfo: slashes in the
                // birth date become dashes, so "01/02/1990" is sent as "01-02-1990", and the
                // checkbox is sent as 1 or 0.
                RetrofitClient.getClient().create(ApiInterface.class).saveAccountInfo(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY", PreferenceHelper.getCustomerId(activity), accountInfo.getPrefixValue(), accountInfo.getFirstName(), accountInfo.getMiddleName(), accountInfo.getLastName(), accountInfo.getEmail(), accountInfo.getDOBValue().replace("/", "-"), accountInfo.getTaxValue(), accountInfo.getSuffixValue(), accountInfo.getGenderValue(), accountInfo.getIsChecked() ? 1 : 0, accountInfo.getCurrentPassword(), accountInfo.getNewPassword(), accountInfo.getConfirmNewPassword(), accountInfo.getMobile()).enqueue(saveCallback);
            } else {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                progressDialog.dismiss();
                if (response.body().isSuccess()) {
                    final SweetAlertDialog pDialogSuccess = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
                    pDialogSuccess.setTitleText(activity.getString(R.string.message_account_info_updated)).setContentText(response.body().getMessage()).show();

                    // The confirm button is restyled in raw pixels: wrap-content width, a height
                    // taken from a dimension resource, 15/5 px margins and 30/20 px padding. This
                    // runs after show() so the button view already exists.
                    LinearLayout.LayoutParams contentParams1 = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, (int) activity.getResources().getDimension(R.dimen.contextual_icon_dimens));
                    contentParams1.setMargins(15, 5, 15, 5);
                    pDialogSuccess.findViewById(R.id.confirm_button).setLayoutParams(contentParams1);
                    pDialogSuccess.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                    pDialogSuccess.findViewById(R.id.confirm_button).setBackground(activity.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));

                    // The name comes from the server reply but the email from the submitted form,
                    // so the stored values match what was saved.
                    saveCustomerPrefs(response.body().getCustomerName(), accountInfo.getEmail());
                }
                else {
                    // The error dialog gets the same button styling but no preferences are
                    // written, so the stored name and email stay as they were.
                    final SweetAlertDialog pDialogSuccess = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    pDialogSuccess.setTitleText(activity.getString(R.string.some_error)).setContentText(response.body().getMessage()).show();

                    LinearLayout.LayoutParams contentParams1 = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, (int) activity.getResources().getDimension(R.dimen.contextual_icon_dimens));
                    contentParams1.setMargins(15, 5, 15, 5);
                    pDialogSuccess.findViewById(R.id.confirm_button).setLayoutParams(contentParams1);
                    pDialogSuccess.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                    pDialogSuccess.findViewById(R.id.confirm_button).setBackground(activity.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                }
            }
        }
    };

    public AccountInfoHandler(Context context) {
        this.activity = (AccountInfoActivity) context;
    }

    public void submitAccountInfo(View view, AccountInfoResponseData accountInfoResponseData) {
        this.accountInfo = accountInfoResponseData;
        // When validation fails nothing is sent and no progress dialog is shown.
        if (accountInfo.isFormValidated(activity)) {
            UiHelper.hideKeyboard(activity);
            progressDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.getProgressHelper().setBarColor(R.color.colorAccent);
            progressDialog.setTitleText(activity.getString(R.string.please_wait));
            // Non-cancelable so the user cannot leave the dialog while the request is pending.
            progressDialog.setCancelable(false);
            progressDialog.show();
            RetrofitClient.getClient().create(ApiInterface.class).saveAccountInfo(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY", PreferenceHelper.getCustomerId(activity), accountInfo.getPrefixValue(), accountInfo.getFirstName(), accountInfo.getMiddleName(), accountInfo.getLastName(), accountInfo.getEmail(), accountInfo.getDOBValue().replace("/", "-"), accountInfo.getTaxValue(), accountInfo.getSuffixValue(), accountInfo.getGenderValue(), accountInfo.getIsChecked() ? 1 : 0, accountInfo.getCurrentPassword(), accountInfo.getNewPassword(), accountInfo.getConfirmNewPassword(), accountInfo.getMobile()).enqueue(saveCallback);
        }
    }

    public void showDatePicker(View view, final String dateFormat) {
        // The picker opens on today's date, and the same Calendar is then changed to the chosen
        // date.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                // monthOfYear is zero-based, matching Calendar.MONTH, so no adjustment is needed.
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Locale.US keeps digits and month names fixed regardless of device language. For
                // example, "MM/dd/yyyy" with year 1990, month index 0 and day 2 gives
                // "01/02/1990".
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
                activity.binding.dob.setText(sdf.format(calendar.getTime()));
            }

        };

        new DatePickerDialog(
                activity,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    protected void saveCustomerPrefs(String name, String email) {
        // apply() writes in the background, and any exception here is only printed, so a failed
        // write does not disturb the success dialog.
        try {
            SharedPreferences.Editor editor = PreferenceHelper.getSharedPreferenceEditor(activity, "customerPreference");
            editor.putString("customerName", name);
            editor.putString("customerEmail", email);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
