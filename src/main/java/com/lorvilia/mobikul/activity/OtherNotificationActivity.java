/*
 * Loads a single notification by id and binds the whole response to the layout. onCreate turns the
 * int extra into the string id the request takes, shows the progress dialog and calls
 * loadNotification. notificationCallback resends the request on response code 3. Otherwise it
 * dismisses the dialog and stores the returned auth key, then shows an error dialog with the
 * server's message or binds the notification. A failed call dismisses the dialog and hands the
 * error to NetworkErrorHandler.
 */
package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.OtherNotificationBinding;
import com.lorvilia.mobikul.helper.LoadingDialogHelper;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.notification.OtherNotificationResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A notification of type "other": its title and HTML content, loaded by the notificationId extra
 * that NotificationClickHandler puts (an int).
 */
public class OtherNotificationActivity extends BaseActivity {

    private OtherNotificationBinding binding;
    /**
     * Kept as a string because the request takes one; an extra of 42 becomes "42", and a missing
     * extra becomes "0".
     */
    private String notificationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_notification);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        notificationId = String.valueOf(getIntent().getIntExtra("notificationId", 0));
        LoadingDialogHelper.showProgress(this);
        loadNotification();
    }

    private void loadNotification() {
        // Unlike the list screens, this request sends no store id or screen size, only the key,
        // the two fixed strings and the id.
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getOtherNotificationData(SessionManager.getInstance().getAuthKey(),
                "mobikul", "YOUR_API_KEY", notificationId).enqueue(notificationCallback);
    }

    /**
     * Assigned at construction, before onCreate's first request, and reused by every resend.
     */
    private final Callback<OtherNotificationResponseData> notificationCallback = new Callback<OtherNotificationResponseData>() {
        @Override
        public void onResponse(Call<OtherNotificationResponseData> call, Response<OtherNotificationResponseData> response) {
            if (!NetworkErrorHandler.isResponseValid(OtherNotificationActivity.this, response, true)) {
                LoadingDialogHelper.dismissProgress(OtherNotificationActivity.this);
                return;
            }
            // Response code 3: the same request is sent again.
            if (response.body().getResponseCode() == 3) {
                loadNotification();
                return;
            }
            LoadingDialogHelper.dismissProgress(OtherNotificationActivity.this);
            // Stored before the success check, so the next request sends this key even after a
            // refusal.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (!response.body().isSuccess()) {
                SweetAlertDialog dialog = new SweetAlertDialog(OtherNotificationActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(getString(R.string.some_error))
                        .setContentText(response.body().getMessage());
                dialog.show();
                UiHelper.styleDialogButtons(OtherNotificationActivity.this, dialog, false);
                return;
            }
            // The whole response is bound, and the layout reads the title and content it shows
            // from it.
            binding.setNotification(response.body());
        }

        @Override
        public void onFailure(Call<OtherNotificationResponseData> call, Throwable t) {
            LoadingDialogHelper.dismissProgress(OtherNotificationActivity.this);
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, OtherNotificationActivity.this);
        }
    };
}
