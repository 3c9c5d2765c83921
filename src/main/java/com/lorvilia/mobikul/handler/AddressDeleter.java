/*
 * Runs the edit and delete actions for a saved address: editing opens the address form, and
 * deleting asks for confirmation, sends the delete request, then shows a progress dialog and
 * finally a success or error dialog. One dialog field is reused for each stage in turn, so
 * deleteCallback dismisses whichever dialog the field holds at that moment. confirmDelete stores
 * the address id, and the confirm click and any resent request read it. After the user confirms
 * the success dialog, the AddressDeleteListener is notified so the host can react.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.NewAddressActivity;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressDeleter {

    private final Context context;
    /**
     * Holds the confirmation dialog first, then the progress dialog from the confirm click on,
     * then the success dialog; the error dialog is kept in a local instead.
     */
    private cn.pedant.SweetAlert.SweetAlertDialog dialog;
    /**
     * Set by confirmDelete; the confirm click and any resend in deleteCallback read the id from
     * here.
     */
    private int addressId;
    private final AddressDeleteListener listener;

    public AddressDeleter(Context context, AddressDeleteListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Opens the address form for an existing address: the id goes under the "billingAddressId"
     * extra, and the screen title comes from the title_activity_additional_address string.
     */
    public void editAddress(View view, int id) {
        Intent intent = new Intent(this.context, NewAddressActivity.class);
        intent.putExtra("billingAddressId", id);
        intent.putExtra("activityTitle", this.context.getString(R.string.title_activity_additional_address));
        this.context.startActivity(intent);
    }

    /**
     * Shows a warning dialog with yes and no buttons; nothing is sent unless the confirm button is
     * tapped.
     */
    public void confirmDelete(View view, int addressId2) {
        this.addressId = addressId2;

        this.dialog = new cn.pedant.SweetAlert.SweetAlertDialog(this.context, cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE).setTitleText(this.context.getString(R.string.warning_are_you_sure)).setContentText(this.context.getString(R.string.question_want_to_delete_this_address)).setConfirmText(this.context.getString(R.string.message_yes_delete_it)).setCancelText(this.context.getString(R.string.no)).setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sDialog) {
                sDialog.dismiss();
                // The request is enqueued before the progress dialog is built, but Retrofit on
                // Android delivers callbacks on the main thread, so deleteCallback runs only after
                // this click handler returns, when the field already holds the progress dialog.
                RetrofitClient.getMainRetrofit().create(ApiInterface.class).deleteAddress(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_SECURE_KEY", AddressDeleter.this.addressId).enqueue(AddressDeleter.this.deleteCallback);
                AddressDeleter.this.dialog = new cn.pedant.SweetAlert.SweetAlertDialog(AddressDeleter.this.context, cn.pedant.SweetAlert.SweetAlertDialog.PROGRESS_TYPE);
                AddressDeleter.this.dialog.getProgressHelper().setBarColor(R.color.colorAccent);
                AddressDeleter.this.dialog.setTitleText(AddressDeleter.this.context.getString(R.string.please_wait));
                // Not cancelable, so the progress dialog stays up until deleteCallback dismisses
                // it.
                AddressDeleter.this.dialog.setCancelable(false);
                AddressDeleter.this.dialog.show();
            }
        });
        this.dialog.showCancelButton(true);
        // The buttons are restyled only after show(), once the dialog has built its layout, so
        // findViewById can find them.
        this.dialog.show();
        // One LayoutParams object serves both buttons: width wraps the content, height comes from
        // the contextual_icon_dimens dimension, with 15 px side margins and 5 px top and bottom
        // margins.
        LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) this.context.getResources().getDimension(R.dimen.contextual_icon_dimens));
        btnLayoutParams.setMargins(15, 5, 15, 5);
        this.dialog.findViewById(R.id.confirm_button).setLayoutParams(btnLayoutParams);
        this.dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
        this.dialog.findViewById(R.id.confirm_button).setBackground(this.context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
        this.dialog.findViewById(R.id.cancel_button).setLayoutParams(btnLayoutParams);
        this.dialog.findViewById(R.id.cancel_button).setPadding(30, 20, 30, 20);
        this.dialog.findViewById(R.id.cancel_button).setBackground(this.context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
    }

    /**
     * Handles the delete reply: a missing body falls through to onFailure, a response code of 3
     * resends the same request and waits again, and any other reply stores the returned auth key
     * and swaps the progress dialog for a success or error dialog.
     */
    private final Callback<BaseModel> deleteCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            if (response.body() == null) {
                // A null body, as on a non-2xx reply, is treated as a failure so the progress
                // dialog still closes; for example, an HTTP 500 becomes an IOException reading
                // "HTTP 500".
                onFailure(call, new java.io.IOException("HTTP " + response.code()));
                return;
            }
            if (response.body().getResponseCode() == 3) {
                // The progress dialog stays open across the resend, and the new request reads the
                // auth key from SessionManager again.
                RetrofitClient.getMainRetrofit().create(ApiInterface.class).deleteAddress(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_SECURE_KEY", AddressDeleter.this.addressId).enqueue(AddressDeleter.this.deleteCallback);
                return;
            }
            // The auth key from each reply that gets this far replaces the session's key, whether
            // or not the delete succeeded.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            AddressDeleter.this.dialog.dismiss();
            if (response.body().isSuccess()) {

                // The success dialog replaces the progress dialog in the field; it can't be
                // cancelled, so its confirm button is the way out.
                AddressDeleter.this.dialog = new cn.pedant.SweetAlert.SweetAlertDialog(AddressDeleter.this.context, cn.pedant.SweetAlert.SweetAlertDialog.SUCCESS_TYPE).setTitleText(AddressDeleter.this.context.getString(R.string.message_deleted)).setContentText(response.body().getMessage());
                AddressDeleter.this.dialog.setCancelable(false);
                AddressDeleter.this.dialog.show();

                LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) AddressDeleter.this.context.getResources().getDimension(R.dimen.contextual_icon_dimens));
                btnLayoutParams.setMargins(15, 5, 15, 5);
                AddressDeleter.this.dialog.findViewById(R.id.confirm_button).setLayoutParams(btnLayoutParams);
                AddressDeleter.this.dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                AddressDeleter.this.dialog.findViewById(R.id.confirm_button).setBackground(AddressDeleter.this.context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                // The listener is attached after show(); tapping confirm closes the dialog and
                // then tells the host that the address was deleted.
                AddressDeleter.this.dialog.setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sDialog) {
                        AddressDeleter.this.dialog.dismiss();
                        AddressDeleter.this.listener.onAddressDeleted();
                    }
                });
            } else {
                // The error dialog lives in a local, so the field keeps the progress dialog that
                // was already dismissed.
                cn.pedant.SweetAlert.SweetAlertDialog dialog1 = new cn.pedant.SweetAlert.SweetAlertDialog(AddressDeleter.this.context, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE).setTitleText(AddressDeleter.this.context.getString(R.string.some_error)).setContentText(response.body().getMessage());
                dialog1.show();
                LinearLayout.LayoutParams btnLayoutParams02 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) AddressDeleter.this.context.getResources().getDimension(R.dimen.contextual_icon_dimens));
                btnLayoutParams02.setMargins(15, 5, 15, 5);
                dialog1.findViewById(R.id.confirm_button).setLayoutParams(btnLayoutParams02);
                dialog1.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                dialog1.findViewById(R.id.confirm_button).setBackground(AddressDeleter.this.context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
            }
        }

        @Override
        public void onFailure(Call<BaseModel> call, Throwable t) {
            // Only closes the current dialog; no message is shown.
            AddressDeleter.this.dialog.dismiss();
        }
    };

    public interface AddressDeleteListener {
        /**
         * Called once the user confirms the success dialog.
         */
        void onAddressDeleted();
    }
}
