/*
 * Loads one of the customer's reviews by id and binds it, with ProductNavigator handling taps on
 * the product picture. onCreate reads the id, shows the progress dialog and calls
 * loadReviewDetails. reviewDetailsCallback resends the request on response code 3. Otherwise it
 * dismisses the dialog and stores the returned auth key. On success it binds the review and fills
 * the ratings list; on failure it shows the server's message in an error dialog. A failed call
 * dismisses the dialog and passes the error to NetworkErrorHandler.
 */
package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.adapter.ProductRatingAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.ActivityReviewBinding;
import com.lorvilia.mobikul.handler.ProductNavigator;
import com.lorvilia.mobikul.helper.LoadingDialogHelper;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.customer.review.ReviewDetailsResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One of the customer's reviews (extra reviewId): product picture and name, date, text and the
 * ratings. The picture opens the product.
 */
public class ReviewActivity extends BaseActivity {

    private ActivityReviewBinding binding;
    /**
     * A missing extra gives 0; the value is sent unchanged with the first request and with every
     * resend.
     */
    private int reviewId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        reviewId = getIntent().getIntExtra("reviewId", 0);
        // Attached before the review loads, so the picture tap works as soon as the bound data
        // shows it.
        binding.setReviewClickHandler(new ProductNavigator());
        LoadingDialogHelper.showProgress(this);
        loadReviewDetails();
    }

    private void loadReviewDetails() {
        // Sends the store id and screen width, but no display density, unlike the notification
        // list.
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getReviewDetails(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                PreferenceHelper.getStoreId(this), UiHelper.getScreenWidth(), reviewId).enqueue(reviewDetailsCallback);
    }

    /**
     * Created at construction, so it exists before onCreate's first request, and every resend
     * reuses it.
     */
    private final Callback<ReviewDetailsResponseData> reviewDetailsCallback = new Callback<ReviewDetailsResponseData>() {
        @Override
        public void onResponse(Call<ReviewDetailsResponseData> call, Response<ReviewDetailsResponseData> response) {
            if (!NetworkErrorHandler.isResponseValid(ReviewActivity.this, response, true)) {
                LoadingDialogHelper.dismissProgress(ReviewActivity.this);
                return;
            }
            // Response code 3: the same request is sent again, with the progress dialog still up.
            if (response.body().getResponseCode() == 3) {
                loadReviewDetails();
                return;
            }
            LoadingDialogHelper.dismissProgress(ReviewActivity.this);
            // Stored before the success check, so a refused request still updates the key the next
            // call sends.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            ReviewDetailsResponseData reviewDetails = response.body();
            if (reviewDetails.isSuccess()) {
                binding.setReviewDetails(reviewDetails);
                // Without rating data the recycler gets no adapter and stays empty, but the review
                // itself is still bound.
                if (reviewDetails.getRatingData() != null) {
                    binding.ratingDataRecycler.setAdapter(new ProductRatingAdapter(ReviewActivity.this, reviewDetails.getRatingData()));
                }
            } else {
                SweetAlertDialog dialog = new SweetAlertDialog(ReviewActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(getString(R.string.some_error))
                        .setContentText(reviewDetails.getMessage());
                dialog.show();
                UiHelper.styleDialogButtons(ReviewActivity.this, dialog, false);
            }
        }

        @Override
        public void onFailure(Call<ReviewDetailsResponseData> call, Throwable t) {
            // No response came back, so the dialog is dismissed here before the error is handled.
            LoadingDialogHelper.dismissProgress(ReviewActivity.this);
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, ReviewActivity.this);
        }
    };
}
