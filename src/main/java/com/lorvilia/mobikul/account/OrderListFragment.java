/*
 * Pages through the customer's orders into one growing list. onCreateView clears the list, the
 * kept response and the page count, then asks for page 1. The scroll listener asks for the next
 * page when the list bottom is reached. Each answer is appended by orderListCallback, and
 * stopLoading clears the busy flags. pageNumber is set when a page is asked for and stepped back
 * on a failed answer, so the next scroll asks for the same page again. `loading` keeps a second
 * request from starting while one is in flight.
 */
package com.lorvilia.mobikul.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.adapter.OrderAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.FragmentOrderAddressBinding;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.order.OrderList;
import com.lorvilia.mobikul.model.customer.order.OrderListResponseData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The customer's orders, page by page as the list is scrolled to its end. A row opens the order.
 */
public class OrderListFragment extends Fragment {

    /**
     * With this flag only the first (most recent) page is shown and no further pages load.
     */
    private static final String ARG_RECENT_ONLY = "isRecentOnly";

    /**
     * Replaced on each onCreateView.
     */
    private FragmentOrderAddressBinding binding;
    /**
     * The first page's response stays bound: its totalCount and lazyLoading drive the views.
     */
    private OrderListResponseData orderListData;
    /**
     * The adapter holds this same list, so rows are added in place and the adapter is told
     * afterwards.
     */
    private final List<OrderList> orders = new ArrayList<>();
    /**
     * The last page asked for, or the last one loaded after a failure steps it back.
     */
    private int pageNumber;
    /**
     * True from loadOrders until stopLoading.
     */
    private boolean loading;

    public static Fragment newInstance(boolean recentOnly) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_RECENT_ONLY, recentOnly);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_address, container, false);
        binding.orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The instance can outlive its view, so list and response are reset before the reload from
        // page 1.
        orders.clear();
        orderListData = null;
        binding.orderList.setAdapter(new OrderAdapter(getContext(), orders));
        binding.orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: totalCount 25 with 20 rows loaded, no request running and the list
                // unable to scroll further down, so page 2 is asked for. With 25 rows nothing more
                // loads.
                if (!loading && !getArguments().getBoolean(ARG_RECENT_ONLY) && orderListData != null
                        && orders.size() < orderListData.getTotalCount() && !recyclerView.canScrollVertically(1)) {
                    // Sets the lazy-loading flag on the bound response, so the layout can show
                    // that more rows are coming.
                    orderListData.setLazyLoading(true);
                    loadOrders(pageNumber + 1);
                }
            }
        });
        loadOrders(1);
        return binding.getRoot();
    }

    private void loadOrders(int page) {
        loading = true;
        pageNumber = page;
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getOrderListData(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                PreferenceHelper.getStoreId(getContext()), PreferenceHelper.getCustomerId(getContext()), page).enqueue(orderListCallback);
    }

    private final Callback<OrderListResponseData> orderListCallback = new Callback<OrderListResponseData>() {
        @Override
        public void onResponse(Call<OrderListResponseData> call, Response<OrderListResponseData> response) {
            // The response is dropped once the fragment has left its activity.
            if (!isAdded()) {
                return;
            }
            if (!NetworkErrorHandler.isResponseValid(getActivity(), response, false)) {
                // Example: page 3 fails, pageNumber goes back to 2, and the next scroll to the
                // bottom asks for page 3 again.
                pageNumber--;
                stopLoading();
                return;
            }
            // Response code 3: the same page is asked for again.
            if (response.body().getResponseCode() == 3) {
                // Response code 3 asks for the same page again; `loading` stays true meanwhile.
                loadOrders(pageNumber);
                return;
            }
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (response.body().isSuccess()) {
                // Only the first successful answer is bound; later pages only add rows.
                if (orderListData == null) {
                    orderListData = response.body();
                    binding.setData(orderListData);
                }
                // A page without a list adds nothing but still ends the loading state.
                if (response.body().getOrderList() != null) {
                    orders.addAll(response.body().getOrderList());
                    binding.orderList.getAdapter().notifyDataSetChanged();
                }
            } else {
                // A refused page is not counted, and the shop's message is shown briefly.
                pageNumber--;
                Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
            stopLoading();
        }

        @Override
        public void onFailure(Call<OrderListResponseData> call, Throwable t) {
            t.printStackTrace();
            // A failure of page 1 leaves pageNumber at 0 and orderListData null, so the scroll
            // listener never asks again.
            pageNumber--;
            stopLoading();
            NetworkErrorHandler.handleError(t, getActivity());
        }
    };

    private void stopLoading() {
        loading = false;
        // Null until the first successful page, so there is no flag to clear before then.
        if (orderListData != null) {
            orderListData.setLazyLoading(false);
        }
    }
}
