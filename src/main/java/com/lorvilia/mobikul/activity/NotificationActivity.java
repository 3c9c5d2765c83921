/*
 * Fetches the shop's notifications for the current store and lists them. onCreate shows the
 * progress dialog and calls loadNotifications, whose reply reaches notificationsCallback. That
 * callback sends the request again on response code 3. Otherwise it dismisses the dialog, stores
 * the returned auth key in SessionManager, and then either shows the server's message in an error
 * dialog or fills the list. The dialog stays up across each resend and is dismissed on every other
 * outcome, including a failed call.
 */
package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.adapter.NotificationAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.ActivityNotificationBinding;
import com.lorvilia.mobikul.helper.LoadingDialogHelper;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.notification.NotificationList;
import com.lorvilia.mobikul.model.notification.NotificationResponseData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The shop's notifications (end drawer row 101); a row opens its target through
 * NotificationClickHandler.
 */
public class NotificationActivity extends BaseActivity {

    private ActivityNotificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Only the callback dismisses this dialog, so it stays up through any resend.
        LoadingDialogHelper.showProgress(this);
        loadNotifications();
    }

    private void loadNotifications() {
        // Sends the key SessionManager holds when the call is made, with the store id and this
        // device's screen width and density; the reply goes to notificationsCallback.
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getNotificationsList(SessionManager.getInstance().getAuthKey(),
                "mobikul", "YOUR_API_KEY", PreferenceHelper.getStoreId(this), UiHelper.getScreenWidth(),
                getResources().getDisplayMetrics().density).enqueue(notificationsCallback);
    }

    /**
     * Assigned when the activity is constructed, so it exists before onCreate makes the first
     * request, and each resend reuses this same handler.
     */
    private final Callback<NotificationResponseData> notificationsCallback = new Callback<NotificationResponseData>() {
        @Override
        public void onResponse(Call<NotificationResponseData> call, Response<NotificationResponseData> response) {
            if (!NetworkErrorHandler.isResponseValid(NotificationActivity.this, response, true)) {
                LoadingDialogHelper.dismissProgress(NotificationActivity.this);
                return;
            }
            // Response code 3: the same request is sent again.
            if (response.body().getResponseCode() == 3) {
                loadNotifications();
                return;
            }
            LoadingDialogHelper.dismissProgress(NotificationActivity.this);
            // Stored before the success check, so even a refused request leaves SessionManager
            // holding this response's key, which the next request then sends.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (!response.body().isSuccess()) {
                SweetAlertDialog dialog = new SweetAlertDialog(NotificationActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(getString(R.string.some_error))
                        .setContentText(response.body().getMessage());
                dialog.show();
                UiHelper.styleDialogButtons(NotificationActivity.this, dialog, false);
                return;
            }
            // A null list is replaced by an empty one, so the adapter always gets a list; an empty
            // list shows no rows.
            binding.notificationList.setAdapter(new NotificationAdapter(NotificationActivity.this,
                    response.body().getNotificationList() == null ? new ArrayList<NotificationList>() : response.body().getNotificationList()));
        }

        @Override
        public void onFailure(Call<NotificationResponseData> call, Throwable t) {
            // No response came back, so the dialog is dismissed here too before the error goes to
            // NetworkErrorHandler.
            LoadingDialogHelper.dismissProgress(NotificationActivity.this);
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, NotificationActivity.this);
        }
    };
}
