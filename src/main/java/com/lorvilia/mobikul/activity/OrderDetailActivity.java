/*
 * Loads one order by its increment id and binds it to the order layout, with ReorderHandler
 * attached for the reorder button. onCreate reads the id, puts it in the title, shows the progress
 * dialog and starts loadOrderDetails. orderDetailCallback handles the reply and resends the
 * request on response code 3. Otherwise it dismisses the dialog, stores the returned auth key, and
 * then either binds the order and its item list or shows the server's message in an error dialog.
 * A failed call dismisses the dialog and passes the error to NetworkErrorHandler.
 */
package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.adapter.OrderProductAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.OrderDetailBinding;
import com.lorvilia.mobikul.handler.ReorderHandler;
import com.lorvilia.mobikul.helper.LoadingDialogHelper;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.customer.order.OrderDetailResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One order: addresses, methods, items and totals, with the reorder button. Extras: incrementId,
 * and canReorder, which decides whether the reorder button shows.
 */
public class OrderDetailActivity extends BaseActivity {

    private OrderDetailBinding binding;
    /**
     * Read once in onCreate; it fills the title and goes out with every request, including
     * resends.
     */
    private String incrementId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        incrementId = getIntent().getStringExtra("incrementId");
        setTitle(getString(R.string.title_activity_order_noX, incrementId));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Attached before the order arrives, so the handler is already in place when
        // setOrderDetail fills the layout.
        binding.setHandler(new ReorderHandler(this));
        LoadingDialogHelper.showProgress(this);
        loadOrderDetails();
    }

    private void loadOrderDetails() {
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getOrderDetailsData(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                incrementId, PreferenceHelper.getStoreId(this)).enqueue(orderDetailCallback);
    }

    /**
     * Built when the activity is constructed, before onCreate starts the first request; every
     * resend on response code 3 reuses it.
     */
    private final Callback<OrderDetailResponseData> orderDetailCallback = new Callback<OrderDetailResponseData>() {
        @Override
        public void onResponse(Call<OrderDetailResponseData> call, Response<OrderDetailResponseData> response) {
            if (!NetworkErrorHandler.isResponseValid(OrderDetailActivity.this, response, true)) {
                LoadingDialogHelper.dismissProgress(OrderDetailActivity.this);
                return;
            }
            // Response code 3: the same request is sent again, with the progress dialog still up.
            if (response.body().getResponseCode() == 3) {
                loadOrderDetails();
                return;
            }
            LoadingDialogHelper.dismissProgress(OrderDetailActivity.this);
            // Stored before the success check, so a refused request also updates the key the next
            // call sends.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            OrderDetailResponseData orderDetail = response.body();
            if (orderDetail.isSuccess()) {
                // The extra wins when it is present, and the server's flag serves only as its
                // default. Example: if the server says true and the extra is false, canReorder
                // becomes false; if there is no extra, it stays true.
                orderDetail.setCanReorder(getIntent().getBooleanExtra("canReorder", orderDetail.isCanReorder()));
                binding.setOrderDetail(orderDetail);
                // With no items the list gets no adapter and stays empty, but the rest of the
                // order is still bound.
                if (orderDetail.getItems() != null) {
                    binding.productList.setAdapter(new OrderProductAdapter(OrderDetailActivity.this, orderDetail.getItems()));
                }
            } else {
                SweetAlertDialog dialog = new SweetAlertDialog(OrderDetailActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(getString(R.string.some_error))
                        .setContentText(orderDetail.getMessage());
                dialog.show();
                UiHelper.styleDialogButtons(OrderDetailActivity.this, dialog, false);
            }
        }

        @Override
        public void onFailure(Call<OrderDetailResponseData> call, Throwable t) {
            // The call failed without a response, so the dialog must be dismissed here as well.
            LoadingDialogHelper.dismissProgress(OrderDetailActivity.this);
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, OrderDetailActivity.this);
        }
    };
}
