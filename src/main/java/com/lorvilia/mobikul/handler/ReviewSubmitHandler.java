package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.adapter.RatingAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.ProductCreateReviewBinding;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.product.CreateReviewData;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the review form of a product. The context must be the product activity that holds the
 * review fragment (CreateReviewData.isFormValidated looks the fragment up there); the fragment is
 * closed once the user confirms the server's success message.
 */
public class ReviewSubmitHandler {

    private final Context context;
    private final ProductCreateReviewBinding binding;
    private SweetAlertDialog progressDialog;
    /**
     * The last review sent, kept so a code 3 retry sends the same review again.
     */
    private CreateReviewData reviewData;
    private int productId;
    private JSONObject ratings;

    public ReviewSubmitHandler(Context context, ProductCreateReviewBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * The binding's "position" variable carries the product id. The summary goes as the review
     * title and the comment as its detail.
     */
    public void submitReview(View view, CreateReviewData reviewData, Integer productId) {
        // The rating list's adapter must be a RatingAdapter. Because of the short-circuit, the
        // form is checked only once every rating passes, so form errors show after rating errors
        // are fixed.
        RatingAdapter ratingAdapter = (RatingAdapter) binding.ratingList.getAdapter();
        if (!ratingAdapter.validateRatings() || !reviewData.isFormValidated(context)) {
            return;
        }
        UiHelper.hideKeyboard(context);
        // These fields are stored before any request because sendRequest reads them, on a code 3
        // retry as well.
        this.reviewData = reviewData;
        this.productId = productId;
        // The rating JSON is built once per submit, so a retry sends exactly the same ratings.
        this.ratings = ratingAdapter.buildRatingJson();
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(R.color.colorAccent);
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        sendRequest();
    }

    private void sendRequest() {
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).saveReview(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                PreferenceHelper.getCustomerId(context), PreferenceHelper.getStoreId(context), productId,
                reviewData.getSummary(), reviewData.getComment(), reviewData.getNickName(), ratings).enqueue(reviewCallback);
    }

    private final Callback<BaseModel> reviewCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            // The context is cast to Activity here and in onFailure, so the handler needs an
            // Activity context.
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
            // The session's auth key is replaced on every response that is not a retry, success or
            // not.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            final boolean success = response.body().isSuccess();
            SweetAlertDialog dialog = new SweetAlertDialog(context, success ? SweetAlertDialog.SUCCESS_TYPE : SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(success ? " " : context.getString(R.string.some_error))
                    .setContentText(response.body().getMessage())
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            // The review form is the top entry of the product screen's back stack.
                            if (success) {
                                ((NewProductActivity) context).getSupportFragmentManager().popBackStack();
                            }
                        }
                    });
            // A success dialog cannot be cancelled, so the user has to press confirm, which is the
            // only path that pops the review form. An error dialog may be dismissed with back, and
            // the form stays open.
            dialog.setCancelable(!success);
            dialog.show();
            UiHelper.styleDialogButtons(context, dialog, false);
        }

        @Override
        public void onFailure(Call<BaseModel> call, Throwable t) {
            progressDialog.dismiss();
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, (Activity) context);
        }
    };
}
