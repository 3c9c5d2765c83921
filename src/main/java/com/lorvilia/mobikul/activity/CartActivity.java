package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.adapter.CartItemAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.ActivityCartBinding;
import com.lorvilia.mobikul.databinding.FragmentEmptyBinding;
import com.lorvilia.mobikul.handler.CartActions;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.cart.CartDetailsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The cart: its items, their messages, the totals and the coupon field. CartActions and
 * CartItemHandler recreate this activity after each change the shop accepts, so it loads the cart
 * again; it also reloads when the user comes back to it, e.g. after signing in.
 */
public class CartActivity extends BaseActivity {

    private ActivityCartBinding binding;
    private FragmentEmptyBinding emptyBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.setHandler(new CartActions(this));
        loadCart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadCart();
    }

    private void loadCart() {
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getCartDetails(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                PreferenceHelper.getStoreId(this), UiHelper.getScreenWidth(), PreferenceHelper.getQuoteId(this), PreferenceHelper.getCustomerId(this)).enqueue(cartCallback);
    }

    private final Callback<CartDetailsResponse> cartCallback = new Callback<CartDetailsResponse>() {
        @Override
        public void onResponse(Call<CartDetailsResponse> call, Response<CartDetailsResponse> response) {
            if (isFinishing() || !NetworkErrorHandler.isResponseValid(CartActivity.this, response, true)) {
                return;
            }
            // Response code 3: the same request is sent again.
            if (response.body().getResponseCode() == 3) {
                loadCart();
                return;
            }
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            CartDetailsResponse cart = response.body();
            binding.setCartDetails(cart);
            if (cart.getItems() != null) {
                binding.productsRecyclerView.setAdapter(new CartItemAdapter(CartActivity.this, cart.getItems()));
            }
            binding.executePendingBindings();
            updateCartCount(cart.getCartCount());
            showEmpty(cart.getItems() == null || cart.getItems().isEmpty());
        }

        @Override
        public void onFailure(Call<CartDetailsResponse> call, Throwable t) {
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, CartActivity.this);
        }
    };

    /**
     * The binding shows its progress bar while the cart has no items; once an empty cart has
     * loaded, the empty screen takes its place.
     */
    private void showEmpty(boolean empty) {
        if (empty && emptyBinding == null) {
            emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.fragment_empty, (ViewGroup) binding.getRoot(), true);
            emptyBinding.emptyMessage.setText(R.string.cart_empty_message);
        }
        if (emptyBinding != null) {
            emptyBinding.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (empty) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
