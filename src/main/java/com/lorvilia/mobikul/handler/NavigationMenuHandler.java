/*
 * Turns a tapped end-drawer row into an action. Most rows open one activity, while the sign-in row
 * either opens the sign-in tab or signs the customer out; then the drawer is closed if a
 * HomeActivity hosts it. Signing out shows a progress dialog and sends the logout request, and
 * logoutCallback dismisses the dialog and stores the returned auth key. On success it clears the
 * customer's data and restarts the home screen in a fresh task. The progressDialog field links the
 * two halves, so signOut must create it before the request goes out.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.AccountInfoActivity;
import com.lorvilia.mobikul.activity.CustomerDashboardActivity;
import com.lorvilia.mobikul.activity.DownloadsActivity;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.activity.LoginAndSignUpActivity;
import com.lorvilia.mobikul.activity.NotificationActivity;
import com.lorvilia.mobikul.activity.OfflineCartActivity;
import com.lorvilia.mobikul.activity.WishlistActivty;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.catalog.NavDrawerCustmerItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The rows of the customer's end drawer, by NavDrawerCustmerItem type. The marketplace rows (2xx)
 * have no screens in this shop and do nothing.
 */
public class NavigationMenuHandler {

    /**
     * Must be an Activity: the callback casts it for error handling and dialogs.
     */
    private final Context context;
    /**
     * Set by signOut; the callback dismisses it on every outcome except a code 3 retry, which
     * keeps it showing.
     */
    private SweetAlertDialog progressDialog;

    public NavigationMenuHandler(Context context) {
        this.context = context;
    }

    public void handleMenuItem(int itemType) {
        // Stays null for the sign-in row, the marketplace rows and any unknown type, so the start
        // at the end of the switch is skipped for them.
        Class<?> target = null;
        switch (itemType) {
            case NavDrawerCustmerItem.TYPE_NOTIFICATION:
                target = NotificationActivity.class;
                break;
            case NavDrawerCustmerItem.TYPE_DASHBOARD:
                target = CustomerDashboardActivity.class;
                break;
            case NavDrawerCustmerItem.TYPE_MY_DOWNLOADABLE_PRODUCTS:
                target = DownloadsActivity.class;
                break;
            case NavDrawerCustmerItem.TYPE_ACCOUNT_INFO:
                target = AccountInfoActivity.class;
                break;
            case NavDrawerCustmerItem.TYPE_WISHLIST:
                target = WishlistActivty.class;
                break;
            case NavDrawerCustmerItem.TYPE_OFFLINECART_UNSUCCESSFUL_REQUESTS:
                target = OfflineCartActivity.class;
                break;
            case NavDrawerCustmerItem.TYPE_SIGN_IN:
                // The customer rows show only to a signed-in customer, for whom this row signs out.
                if (PreferenceHelper.isLoggedIn(context)) {
                    signOut();
                } else {
                    Intent intent = new Intent(context, LoginAndSignUpActivity.class);
                    // selectPage 0 opens the sign-in tab, as CartCheckoutOptions also uses it.
                    intent.putExtra("selectPage", 0);
                    context.startActivity(intent);
                }
                break;
        }
        if (target != null) {
            context.startActivity(new Intent(context, target));
        }
        // Runs for every row, even one that did nothing, so the drawer always closes under
        // HomeActivity; other hosts are left as they are.
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).binding.drawerLayout.closeDrawers();
        }
    }

    private void signOut() {
        // Not cancelable, so the customer cannot leave the dialog while the logout is pending.
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(R.color.colorAccent);
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        sendSignOut();
    }

    /**
     * No push token is kept on the device, so none is sent.
     */
    private void sendSignOut() {
        // The customer id is read again on each send; a code 3 retry sends the same id, because
        // the preferences are cleared only after success.
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).logout(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                null, PreferenceHelper.getCustomerId(context)).enqueue(logoutCallback);
    }

    private final Callback<BaseModel> logoutCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            if (!NetworkErrorHandler.isResponseValid((Activity) context, response, true)) {
                progressDialog.dismiss();
                return;
            }
            // Response code 3: the same request is sent again, with the progress dialog still up.
            if (response.body().getResponseCode() == 3) {
                sendSignOut();
                return;
            }
            progressDialog.dismiss();
            // The auth key is stored before success is checked, so a refused logout's key is kept
            // too.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (response.body().isSuccess()) {
                // The customer's ids and details go, and the customer's cart stays with the
                // account: the device is a guest with no cart again.
                PreferenceHelper.getSharedPreferenceEditor(context, PreferenceHelper.CUSTOMER_PREFERENCE).clear().apply();
                PreferenceHelper.setQuoteId(context, 0);
                Intent intent = new Intent(context, ((MobikulApplication) context.getApplicationContext()).getHomeActivityClass());
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back cannot
                // return to a signed-in screen; the home class comes from the application.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } else {
                SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(context.getString(R.string.some_error))
                        .setContentText(response.body().getMessage());
                dialog.show();
                UiHelper.styleDialogButtons(context, dialog, false);
            }
        }

        @Override
        public void onFailure(Call<BaseModel> call, Throwable t) {
            progressDialog.dismiss();
            t.printStackTrace();
            // After the dialog is dismissed, the failure is reported through the shared network
            // error handling.
            NetworkErrorHandler.handleError(t, (Activity) context);
        }
    };
}
