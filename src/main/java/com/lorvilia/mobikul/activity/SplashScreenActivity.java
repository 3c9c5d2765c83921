/*
 * Starts the app by asking the shop API for the home page data, then opens the home activity with
 * that data and finishes itself. onCreate binds the layout and calls loadHomePageData. That call's
 * enqueued callback does one of three things: it opens the home screen, resends the same request
 * on response code 3, or shows an indefinite retry snackbar whose action calls loadHomePageData
 * again. When the launch intent carries isFromUrl and a url, both go into the request, and the ids
 * in the reply decide which extra screen opens above home.
 */
package com.lorvilia.mobikul.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.ActivitySplashScreenBinding;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.catalog.HomePageResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: loads the home page data and hands it to the home screen. A launch from a shop
 * link (extras isFromUrl and url) also opens the product or category the shop finds for it.
 */
public class SplashScreenActivity extends BaseActivity {

    // The shop's main website.
    private static final int WEBSITE_ID = 1;

    /**
     * Kept after onCreate because showRetry anchors its snackbar to binding.rootLayout.
     */
    private ActivitySplashScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the request goes out, so any later reply that needs the retry snackbar finds
        // the root layout bound.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        loadHomePageData();
    }

    /**
     * True only when the isFromUrl extra is true and a url string extra is also present; a flag
     * without a url counts as a plain launch. It reads getIntent() at each call, so it gives the
     * same answer throughout one launch.
     */
    private boolean isFromUrl() {
        return getIntent().getBooleanExtra("isFromUrl", false) && getIntent().getStringExtra("url") != null;
    }

    private void loadHomePageData() {
        // Sends the session auth key, the stored store, quote and customer ids, the screen width,
        // WEBSITE_ID and the display density. For a link launch it also sends 1 and the url,
        // otherwise 0 and null. Retrofit's enqueue on Android delivers the reply to
        // homePageCallback on the main thread.
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getHomePageData(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                PreferenceHelper.getStoreId(this), PreferenceHelper.getQuoteId(this), PreferenceHelper.getCustomerId(this),
                UiHelper.getScreenWidth(), WEBSITE_ID, getResources().getDisplayMetrics().density,
                isFromUrl() ? 1 : 0, isFromUrl() ? getIntent().getStringExtra("url") : null).enqueue(homePageCallback);
    }

    /**
     * One callback serves the first request, every resend and every retry, so each reply passes
     * the same checks in the same order.
     */
    private final Callback<HomePageResponseData> homePageCallback = new Callback<HomePageResponseData>() {
        @Override
        public void onResponse(Call<HomePageResponseData> call, Response<HomePageResponseData> response) {
            // An invalid response stops here, before body() is read, and leaves the user with the
            // retry snackbar.
            if (!NetworkErrorHandler.isResponseValid(SplashScreenActivity.this, response, true)) {
                showRetry();
                return;
            }
            // Response code 3: the same request is sent again.
            if (response.body().getResponseCode() == 3) {
                // The auth key is not stored on this path, so the resend carries the key the
                // session already held.
                loadHomePageData();
                return;
            }
            // Stored before the success check, so even a reply with success false hands its key to
            // the next request.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            // A reply the shop marks unsuccessful shows its message in an error dialog and does
            // not leave the splash screen.
            if (!response.body().getSuccess()) {
                SweetAlertDialog dialog = new SweetAlertDialog(SplashScreenActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(getString(R.string.some_error))
                        .setContentText(response.body().getMessage());
                dialog.show();
                // Styled only once the dialog has been shown.
                UiHelper.styleDialogButtons(SplashScreenActivity.this, dialog, false);
                // The snackbar sits under the dialog, so after the dialog is dismissed the user
                // can still try again.
                showRetry();
                return;
            }
            openHome(response.body());
        }

        @Override
        public void onFailure(Call<HomePageResponseData> call, Throwable t) {
            // A failure with no usable reply lands here rather than in onResponse; it is logged,
            // passed to NetworkErrorHandler and followed by the retry snackbar.
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, SplashScreenActivity.this);
            showRetry();
        }
    };

    private void showRetry() {
        // A reply that arrives after the screen has started finishing shows nothing.
        if (isFinishing()) {
            return;
        }
        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its action is tapped;
        // the action starts a fresh loadHomePageData.
        Snackbar.make(binding.rootLayout, R.string.error_request_failed, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.splash_retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadHomePageData();
                    }
                })
                .show();
    }

    private void openHome(HomePageResponseData homePageData) {
        // The cart count from the home reply is handed on before the screen changes.
        updateCartCount(homePageData.getCartCount());
        // The home and catalog activity classes come from the application object, so this screen
        // does not name them itself.
        MobikulApplication application = (MobikulApplication) getApplicationContext();
        Intent homeIntent = new Intent(this, application.getHomeActivityClass());
        // The whole reply travels as an extra under HomeActivity.EXTRA_HOME_PAGE_DATA.
        homeIntent.putExtra(HomeActivity.EXTRA_HOME_PAGE_DATA, homePageData);
        startActivity(homeIntent);
        // The shop link's page opens above the home screen, so back leads home.
        if (isFromUrl()) {
            // A nonzero product id wins over the category id, and with both zero only home opens.
            // Example: productId 0 and categoryId 12 opens the catalog activity with categoryId 12
            // and the reply's category name.
            if (homePageData.getProductId() != 0) {
                Intent intent = new Intent(this, NewProductActivity.class);
                intent.putExtra("productId", homePageData.getProductId());
                intent.putExtra("productName", homePageData.getProductName());
                startActivity(intent);
            } else if (homePageData.getCategoryId() != 0) {
                Intent intent = new Intent(this, application.getCatalogActivityClass());
                intent.putExtra("categoryId", homePageData.getCategoryId());
                intent.putExtra("categoryName", homePageData.getCategoryName());
                startActivity(intent);
            }
        }
        // Finishing takes the splash screen off the back stack, so pressing back from home does
        // not return here.
        finish();
    }
}
