/*
 * Loads the customer's reviews one page at a time and appends each page to a single list shown by
 * ReviewAdapter. onCreateView resets the list and starts at page 1. Its scroll listener asks for
 * the next page once the list cannot scroll further down, no load is running, and fewer reviews
 * are held than the total from the first response. loadReviews and the callback keep loading and
 * pageNumber in step: a failed page lowers pageNumber again, so the next scroll asks for the same
 * page.
 */
package com.lorvilia.mobikul.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.adapter.ReviewAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.ReviewAddressBinding;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.customer.review.ReviewListData;
import com.lorvilia.mobikul.model.customer.review.ReviewListResponseData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The customer's product reviews, paged like the order list; a row opens the review.
 */
public class ReviewListFragment extends Fragment {

    private ReviewAddressBinding binding;
    /**
     * Holds the first successful response; its total count bounds the paging, and while it is null
     * the scroll listener starts no load.
     */
    private ReviewListResponseData reviewData;
    /**
     * This same list instance is given to the adapter, so it is cleared and appended to in place
     * and the adapter is then notified.
     */
    private final List<ReviewListData> reviews = new ArrayList<>();
    /**
     * The page most recently asked for; a failed response lowers it again.
     */
    private int pageNumber;
    private boolean loading;

    public static Fragment newInstance() {
        return new ReviewListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_address, container, false);
        reviews.clear();
        reviewData = null;
        binding.reviewList.setAdapter(new ReviewAdapter(getContext(), reviews));
        binding.reviewList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) being false means the bottom has been reached; with a
                // total of 25 and 10 reviews held, page 2 is asked for.
                if (!loading && reviewData != null && reviews.size() < reviewData.getTotalCount() && !recyclerView.canScrollVertically(1)) {
                    loadReviews(pageNumber + 1);
                }
            }
        });
        loadReviews(1);
        return binding.getRoot();
    }

    private void loadReviews(int page) {
        loading = true;
        // Set before the request is sent, so the callback can repeat this page or step back from
        // it.
        pageNumber = page;
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getReviewListData(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                PreferenceHelper.getCustomerId(getContext()), page, PreferenceHelper.getStoreId(getContext()), UiHelper.getScreenWidth()).enqueue(reviewListCallback);
    }

    private final Callback<ReviewListResponseData> reviewListCallback = new Callback<ReviewListResponseData>() {
        @Override
        public void onResponse(Call<ReviewListResponseData> call, Response<ReviewListResponseData> response) {
            if (!isAdded()) {
                return;
            }
            if (!NetworkErrorHandler.isResponseValid(getActivity(), response, false)) {
                loading = false;
                // If page 3 fails, pageNumber drops to 2, so the next scroll to the bottom asks
                // for page 3 again.
                pageNumber--;
                return;
            }
            // Response code 3: the same page is asked for again.
            if (response.body().getResponseCode() == 3) {
                loadReviews(pageNumber);
                return;
            }
            loading = false;
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (response.body().isSuccess()) {
                // Only the first page's response is bound to the layout; later pages only add
                // their reviews to the list.
                if (reviewData == null) {
                    reviewData = response.body();
                    binding.setReviewData(reviewData);
                }
                if (response.body().getReviewList() != null) {
                    reviews.addAll(response.body().getReviewList());
                    binding.reviewList.getAdapter().notifyDataSetChanged();
                }
            } else {
                // A page the server reports as unsuccessful is rolled back like a failed request,
                // and its message is shown as a toast.
                pageNumber--;
                Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<ReviewListResponseData> call, Throwable t) {
            t.printStackTrace();
            loading = false;
            pageNumber--;
            NetworkErrorHandler.handleError(t, getActivity());
        }
    };
}
