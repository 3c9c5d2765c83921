/*
 * Saves a new address for a NewAddressActivity and handles the server's reply. onSaveAddressClick
 * validates the form, builds the address JSON, keeps it in addressJson, shows a progress dialog
 * and enqueues saveAddress. saveCallback resends the stored JSON on response code 3. Otherwise it
 * stores the returned auth key and shows either a success dialog that finishes the activity or an
 * error dialog that leaves it open. The context is cast to NewAddressActivity throughout, so it
 * must be one.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.NewAddressActivity;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.customer.address.AddressFormResponseData;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewAddressHandler {

    private final Context context;
    /**
     * Holds the progress dialog, and on success the callback replaces it with the success dialog.
     */
    private SweetAlertDialog progressDialog;
    /**
     * Kept so a code-3 retry sends the same address JSON without rebuilding it.
     */
    private JSONObject addressJson;

    public NewAddressHandler(Context context) {
        this.context = context;
    }

    private final Callback<BaseModel> saveCallback = new Callback<BaseModel>() {
        @Override
        public void onFailure(Call<BaseModel> call, Throwable t) {
            // The error is passed to NetworkErrorHandler with the activity after the progress
            // dialog is dismissed.
            progressDialog.dismiss();
            NetworkErrorHandler.handleError(t, (NewAddressActivity) context);
        }

        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            // A null body gets a generic message with no retry, and the progress dialog is closed
            // first so the screen is not left blocked.
            if (response.body() == null) {
                progressDialog.dismiss();
                UiHelper.makeMessage((NewAddressActivity) context, context.getString(R.string.some_error)).show();
                return;
            }
            // Response code 3: the same request is sent again
            if (response.body().getResponseCode() == 3) {
                // The billing address id is read again from the activity, while the address body
                // is the stored addressJson.
                RetrofitClient.getClient().create(ApiInterface.class).saveAddress(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY", PreferenceHelper.getStoreId(context), PreferenceHelper.getCustomerId(context), ((NewAddressActivity) context).getBillingAddressId(), addressJson).enqueue(saveCallback);
            } else {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                progressDialog.dismiss();
                if (response.body().isSuccess()) {
                    // The success dialog replaces the progress dialog in the same field, so the
                    // confirm listener below dismisses this dialog.
                    progressDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                    progressDialog.setTitleText(context.getString(R.string.message_address_saved)).setContentText(response.body().getMessage());
                    // Not cancelable, so the confirm button is the only way out, and it closes the
                    // activity.
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    LinearLayout.LayoutParams contentParams1 = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens));
                    contentParams1.setMargins(15, 5, 15, 5);
                    progressDialog.findViewById(R.id.confirm_button).setLayoutParams(contentParams1);
                    progressDialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                    progressDialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));

                    progressDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            progressDialog.dismiss();
                            ((NewAddressActivity) context).finish();
                        }
                    });
                } else {
                    // On failure a separate dialog is shown and the activity stays open so the
                    // user can correct the address.
                    final SweetAlertDialog pDialogSuccess = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
                    pDialogSuccess.setTitleText(context.getString(R.string.some_error)).setContentText(response.body().getMessage()).show();

                    LinearLayout.LayoutParams contentParams1 = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens));
                    contentParams1.setMargins(15, 5, 15, 5);
                    pDialogSuccess.findViewById(R.id.confirm_button).setLayoutParams(contentParams1);
                    pDialogSuccess.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                    pDialogSuccess.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                }
            }
        }
    };

    /**
     * This only delegates to the activity's requestLocation.
     */
    public  void navigateBack() {
        ((NewAddressActivity) context).requestLocation();
    }

    public void onSaveAddressClick( View view,  AddressFormResponseData addressFormData) {
        // There are two checks: the form's own validation, then getNewAddressData returning null.
        // Both failures hide the keyboard and show the same required-fields message.
        if (addressFormData.isFormValidated((NewAddressActivity) context)) {
            addressJson = addressFormData.getNewAddressData(context);
            Log.d("DEBUG", "onClickSaveAddress: " + addressJson);
            if (addressJson != null) {
                progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
                progressDialog.getProgressHelper().setBarColor(R.color.colorAccent);
                progressDialog.setTitleText(context.getString(R.string.please_wait));
                // Not cancelable, so it stays up until saveCallback dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();
                RetrofitClient.getClient().create(ApiInterface.class).saveAddress(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY", PreferenceHelper.getStoreId(context), PreferenceHelper.getCustomerId(context), ((NewAddressActivity) context).getBillingAddressId(), addressJson).enqueue(saveCallback);
            } else {
                UiHelper.hideKeyboard((NewAddressActivity) context);
                UiHelper.makeMessage((NewAddressActivity) context, context.getString(R.string.msg_fill_req_field)).show();
            }

        } else {
            UiHelper.hideKeyboard((NewAddressActivity) context);
            UiHelper.makeMessage((NewAddressActivity) context, context.getString(R.string.msg_fill_req_field)).show();
        }
    }

}
