/*
 * Fetches a download link for a purchased downloadable item and passes it to DownloadHelper, and
 * also opens the order a download belongs to. downloadProduct2 shows a progress dialog and
 * enqueues the request. downloadCallback then does one of four things: it resends the request on
 * response code 3; it stores the returned URL, file name and MIME type in static fields and queues
 * the download; it asks for storage permission first; or it shows a warning with the server's
 * message. The context must be an Activity, since the permission request and the error snackbar
 * cast it.
 */
package com.lorvilia.mobikul.handler;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.LoginAndSignUpActivity;
import com.lorvilia.mobikul.activity.OrderDetailActivity;
import com.lorvilia.mobikul.adapter.DownloadsAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.helper.DownloadHelper;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.customer.downloadable.DownloadProductResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadController {

    /**
     * Static, so they are shared by every instance and overwritten by each successful reply; they
     * keep the last file's details while a permission prompt is open.
     */
    public static String downloadUrl, downloadFileName, downloadMimeType;
    private final Context context;
    private final DownloadsAdapter listener;
    private cn.pedant.SweetAlert.SweetAlertDialog progressDialog;
    /**
     * Kept so that a resend in downloadCallback asks for the same item.
     */
    private String downloadId;

    public DownloadController(Context context, DownloadsAdapter listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Shows a non-cancelable progress dialog, then requests the item for the customer id from
     * PreferenceHelper; the reply goes to downloadCallback.
     */
    public void downloadProduct2(View view, String downloadId) {
        this.downloadId = downloadId;
        progressDialog = new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(R.color.colorAccent);
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        RetrofitClient.getMainRetrofit()
                .create(ApiInterface.class)
                .downloadProduct(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_SECURE_KEY", PreferenceHelper.getCustomerId(context), this.downloadId)
                .enqueue(downloadCallback);
    }

    private Callback<DownloadProductResponse> downloadCallback = new Callback<DownloadProductResponse>() {

        @Override
        public void onResponse(Call<DownloadProductResponse> call, Response<DownloadProductResponse> response) {
            if (response.body() == null) {
                // A null body is handled as a failure, for example "HTTP 404", which closes the
                // progress dialog and shows the request-failed snackbar.
                onFailure(call, new java.io.IOException("HTTP " + response.code()));
                return;
            }
            // The progress dialog closes before the response code is checked, so a resend runs
            // with no dialog shown.
            progressDialog.dismiss();

            if (response.body().getResponseCode() == 3) {
                RetrofitClient.getMainRetrofit()
                        .create(ApiInterface.class)
                        .downloadProduct(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_SECURE_KEY", PreferenceHelper.getCustomerId(context), downloadId)
                        .enqueue(this);
            } else {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().isSuccess()) {
                    downloadUrl = response.body().getUrl();
                    downloadFileName = response.body().getFileName();
                    downloadMimeType = response.body().getMimeType();

                    // Writing to external storage needs this permission; when it is granted, the
                    // download is queued at once.
                    if (android.support.v4.app.ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        // Runtime permission requests exist only from M on, so older versions make
                        // no request here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String[] permissions = {
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            };
                            ((Activity) context).requestPermissions(permissions, 2001);
                        }
                    } else {
                        DownloadHelper.enqueueDownload(context, downloadUrl, downloadFileName, downloadMimeType);
                    }
                } else {


                    // Shows a warning dialog with the server's message; its confirm button gets
                    // the same size, padding and background as the other dialogs, applied after
                    // show() so the button exists.
                    cn.pedant.SweetAlert.SweetAlertDialog dialog = new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE);
                    dialog.setTitleText(context.getString(R.string.something_went_wrong)).setContentText(response.body().getMessage()).show();

                    LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ((int) context.getResources().getDimension(R.dimen.contextual_icon_dimens)));
                    btnLayoutParams.setMargins(15, 5, 15, 5);
                    dialog.findViewById(R.id.confirm_button).setLayoutParams(btnLayoutParams);
                    dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                    dialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                }
            }
        }

        @Override
        public void onFailure(Call<DownloadProductResponse> call, Throwable t) {
            // Any failure, including a missing body, prints the trace, closes the progress dialog
            // and shows a snackbar.
            t.printStackTrace();
            progressDialog.dismiss();
            UiHelper.showSnackbar((Activity) context, context.getString(R.string.error_request_failed)).show();
        }
    };

    /**
     * Opens the order screen: orderId2 goes under the "incrementId" extra and canDownload under
     * "canReorder".
     */
    public void openDownloadableOrder(View view, String orderId2, Boolean canDownload){
        Log.d("DEBUG", "onClickDonwloadableOrder: "+ orderId2+" : "+canDownload);
        Intent intent = new Intent(view.getContext(), OrderDetailActivity.class);
        intent.putExtra("incrementId", orderId2);
        intent.putExtra("canReorder", canDownload);
        view.getContext().startActivity(intent);
    }

}
