/*
 * Fetches the shop's popular search terms for the current store and lists them under a heading.
 * Unlike the other screens, this one shows no progress dialog: it uses the layout's own progress
 * bar, which each outcome except a resend hides. searchTermsCallback resends the request on
 * response code 3. Otherwise it hides the bar and stores the returned auth key, then shows the
 * server's message in an error dialog or fills the list. The heading shows only when at least one
 * term came back.
 */
package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.adapter.SearchTermAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.ActivitySearchTermsBinding;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.search.SearchTermsResponseData;
import com.lorvilia.mobikul.model.search.TermList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The shop's popular search terms (start drawer, search option 0); a term runs a keyword search
 * through SearchHandler.
 */
public class SearchTermsActivity extends BaseActivity {

    private ActivitySearchTermsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_terms);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Hidden from the start, so no heading shows while loading or after a failed or refused
        // request.
        binding.setShowSearchTerms(false);
        loadSearchTerms();
    }

    private void loadSearchTerms() {
        // Only the key, the two fixed strings and the store id are sent.
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getSearchTermsList(SessionManager.getInstance().getAuthKey(),
                "mobikul", "YOUR_API_KEY", PreferenceHelper.getStoreId(this)).enqueue(searchTermsCallback);
    }

    /**
     * Assigned at construction, before onCreate's first request, and reused by every resend.
     */
    private final Callback<SearchTermsResponseData> searchTermsCallback = new Callback<SearchTermsResponseData>() {
        @Override
        public void onResponse(Call<SearchTermsResponseData> call, Response<SearchTermsResponseData> response) {
            if (!NetworkErrorHandler.isResponseValid(SearchTermsActivity.this, response, true)) {
                // With no dialog to dismiss, each exit hides the layout's progress bar instead.
                binding.mainProgressBar.setVisibility(View.GONE);
                return;
            }
            // Response code 3: the same request is sent again.
            if (response.body().getResponseCode() == 3) {
                // The progress bar stays visible while the request is sent again.
                loadSearchTerms();
                return;
            }
            binding.mainProgressBar.setVisibility(View.GONE);
            // Stored before the success check, so a refused request also updates the key the next
            // call sends.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (!response.body().isSuccess()) {
                SweetAlertDialog dialog = new SweetAlertDialog(SearchTermsActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(getString(R.string.some_error))
                        .setContentText(response.body().getMessage());
                dialog.show();
                UiHelper.styleDialogButtons(SearchTermsActivity.this, dialog, false);
                return;
            }
            // A null list counts as empty, which keeps the heading hidden and gives the adapter an
            // empty list.
            List<TermList> terms = response.body().getTermList() == null ? new ArrayList<TermList>() : response.body().getTermList();
            // The "popular search terms" heading shows only above a list that has terms.
            binding.setShowSearchTerms(!terms.isEmpty());
            binding.searchTermsRecycler.setAdapter(new SearchTermAdapter(SearchTermsActivity.this, terms));
        }

        @Override
        public void onFailure(Call<SearchTermsResponseData> call, Throwable t) {
            // The call failed without a response, so the bar is hidden here too before the error
            // goes to NetworkErrorHandler.
            binding.mainProgressBar.setVisibility(View.GONE);
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, SearchTermsActivity.this);
        }
    };
}
