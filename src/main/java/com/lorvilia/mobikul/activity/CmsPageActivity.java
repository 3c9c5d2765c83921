package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.CmsPageDetailsBinding;
import com.lorvilia.mobikul.helper.LoadingDialogHelper;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.CMSPageDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A CMS page (about, terms, ...) from the start drawer's links: the page's HTML content under its
 * title. CmsPageClickHandler puts the page id as a String (extra cmsPageId).
 */
public class CmsPageActivity extends BaseActivity {

    private CmsPageDetailsBinding binding;
    private int pageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cmspage_details);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        pageId = Integer.parseInt(getIntent().getStringExtra("cmsPageId"));
        LoadingDialogHelper.showProgress(this);
        loadPage();
    }

    private void loadPage() {
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getCMSPageData(SessionManager.getInstance().getAuthKey(),
                "mobikul", "YOUR_API_KEY", pageId).enqueue(pageCallback);
    }

    private final Callback<CMSPageDataResponse> pageCallback = new Callback<CMSPageDataResponse>() {
        @Override
        public void onResponse(Call<CMSPageDataResponse> call, Response<CMSPageDataResponse> response) {
            if (!NetworkErrorHandler.isResponseValid(CmsPageActivity.this, response, true)) {
                LoadingDialogHelper.dismissProgress(CmsPageActivity.this);
                return;
            }
            // Response code 3: the same request is sent again.
            if (response.body().getResponseCode() == 3) {
                loadPage();
                return;
            }
            LoadingDialogHelper.dismissProgress(CmsPageActivity.this);
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (!response.body().isSuccess()) {
                SweetAlertDialog dialog = new SweetAlertDialog(CmsPageActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(getString(R.string.some_error))
                        .setContentText(response.body().getMessage());
                dialog.show();
                UiHelper.styleDialogButtons(CmsPageActivity.this, dialog, false);
                return;
            }
            setTitle(response.body().getTitle());
            binding.setPage(response.body());
        }

        @Override
        public void onFailure(Call<CMSPageDataResponse> call, Throwable t) {
            LoadingDialogHelper.dismissProgress(CmsPageActivity.this);
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, CmsPageActivity.this);
        }
    };
}
