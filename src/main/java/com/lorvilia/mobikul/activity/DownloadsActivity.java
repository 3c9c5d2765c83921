package com.lorvilia.mobikul.activity;

import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.adapter.DownloadsAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.DownloadableProductsBinding;
import com.lorvilia.mobikul.handler.DownloadController;
import com.lorvilia.mobikul.helper.DownloadHelper;
import com.lorvilia.mobikul.helper.LoadingDialogHelper;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.downloadable.DownloadableProductListData;
import com.lorvilia.mobikul.model.customer.downloadable.DownloadsList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * My Downloads: the customer's downloadable items, page by page. A row's picture downloads the
 * file (DownloadController), its button opens the order.
 */
public class DownloadsActivity extends BaseActivity {

    /**
     * The request code DownloadController asks the storage permission with.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 2001;

    private DownloadableProductsBinding binding;
    private final List<DownloadsList> downloads = new ArrayList<>();
    private int totalCount;
    private int pageNumber;
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_downloadable_products);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.downloadableProductsRv.setAdapter(new DownloadsAdapter(this, downloads));
        binding.downloadableProductsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!loading && downloads.size() < totalCount && !recyclerView.canScrollVertically(1)) {
                    loadDownloads(pageNumber + 1);
                }
            }
        });
        LoadingDialogHelper.showProgress(this);
        loadDownloads(1);
    }

    private void loadDownloads(int page) {
        loading = true;
        pageNumber = page;
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getMyDownloadsList(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                PreferenceHelper.getCustomerId(this), page).enqueue(downloadsCallback);
    }

    private final Callback<DownloadableProductListData> downloadsCallback = new Callback<DownloadableProductListData>() {
        @Override
        public void onResponse(Call<DownloadableProductListData> call, Response<DownloadableProductListData> response) {
            if (!NetworkErrorHandler.isResponseValid(DownloadsActivity.this, response, true)) {
                LoadingDialogHelper.dismissProgress(DownloadsActivity.this);
                loading = false;
                pageNumber--;
                return;
            }
            // Response code 3: the same page is asked for again.
            if (response.body().getResponseCode() == 3) {
                loadDownloads(pageNumber);
                return;
            }
            LoadingDialogHelper.dismissProgress(DownloadsActivity.this);
            loading = false;
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (response.body().isSuccess()) {
                totalCount = response.body().getTotalCount();
                if (response.body().getDownloadsList() != null) {
                    downloads.addAll(response.body().getDownloadsList());
                    binding.downloadableProductsRv.getAdapter().notifyDataSetChanged();
                }
            } else {
                pageNumber--;
                Toast.makeText(DownloadsActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<DownloadableProductListData> call, Throwable t) {
            LoadingDialogHelper.dismissProgress(DownloadsActivity.this);
            loading = false;
            pageNumber--;
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, DownloadsActivity.this);
        }
    };

    /**
     * DownloadController keeps the file it was given while the permission is asked, so the
     * download starts here once it is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            DownloadHelper.enqueueDownload(this, DownloadController.downloadUrl, DownloadController.downloadFileName, DownloadController.downloadMimeType);
        }
    }
}
