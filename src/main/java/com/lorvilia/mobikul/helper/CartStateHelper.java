package com.lorvilia.mobikul.helper;

import android.content.Context;

import com.lorvilia.mobikul.NetworkStateReciever;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.OfflineCartActivity;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.model.offlineCart.OfflineCartItem;
import com.lorvilia.mobikul.model.product.ProductAddToCartResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The offline cart of a screen: items added without a network are stored through
 * OfflineDatabaseHelper and sent to the cart, one after another, when the network comes back.
 * An item the shop accepts is removed; one it refuses keeps the shop's message and stays for the
 * user to see. Items not sent because the connection failed are sent at the next reconnect.
 */
public class CartStateHelper implements NetworkStateReciever.NetworkStateListener {

    private final Context context;
    private final OfflineDatabaseHelper database;
    private final List<OfflineCartItem> pending = new ArrayList<>();
    private OfflineCartItem current;
    // One run at a time for all screens: a screen that comes to the front while another one's
    // run is still sending leaves the items to that run.
    private static boolean sending;

    public CartStateHelper(Context context) {
        this.context = context;
        this.database = new OfflineDatabaseHelper(context);
    }

    public void addOfflineCartItem(int storeId, int productId, int qty, String options, int quoteId, int customerId, String productName) {
        database.addCartItem(storeId, productId, qty, options, quoteId, customerId, productName);
    }

    public void deleteCartItem(int rowId) {
        database.deleteCartItem(rowId);
    }

    @Override
    public void onConnected() {
        // Both runs would read the same stored items, so a second run would send them again.
        if (sending) {
            return;
        }
        pending.clear();
        for (OfflineCartItem item : database.getCartItems()) {
            // Items with a message were refused by the shop; they stay out of every run until the
            // user removes them.
            if (item.getMessage() == null) {
                pending.add(item);
            }
        }
        sendNext();
    }

    @Override
    public void onDisconnected() {
    }

    private void sendNext() {
        if (pending.isEmpty()) {
            sending = false;
            // The offline cart screen drops the items sent and shows the shop's refusals.
            if (context instanceof OfflineCartActivity) {
                ((OfflineCartActivity) context).showItems();
            }
            return;
        }
        sending = true;
        // The next item is sent only after the shop answers the current one, so it can use the
        // quote id that answer stored.
        current = pending.remove(0);
        sendCurrent();
    }

    private void sendCurrent() {
        // An item stored before the shop gave this device a cart goes into the cart made since.
        int quoteId = current.getQuote_id() != 0 ? current.getQuote_id() : PreferenceHelper.getQuoteId(context);
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).addToCart(SessionManager.getInstance().getAuthKey(),
                "YOUR_API_KEY", "YOUR_API_PASSWORD", current.getStore_id(), current.getProduct_id(),
                Integer.parseInt(current.getQty()), current.getParamsObject(), quoteId, current.getCustomer_id()).enqueue(cartCallback);
    }

    private final Callback<ProductAddToCartResponse> cartCallback = new Callback<ProductAddToCartResponse>() {
        @Override
        public void onResponse(Call<ProductAddToCartResponse> call, Response<ProductAddToCartResponse> response) {
            if (response.body() == null) {
                // Not an answer from the shop: the items wait for the next reconnect.
                sending = false;
                return;
            }
            // Code 3 resends the same item at once, before any auth key of this response is
            // stored.
            if (response.body().getResponseCode() == 3) {
                sendCurrent();
                return;
            }
            // Every answer carries the key the following request must send.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (response.body().isSuccess()) {
                database.deleteCartItem(current.getTable_row_id());
                // Zero means the answer gave no quote, so the stored one is kept.
                if (response.body().getQuoteId() != 0) {
                    PreferenceHelper.setQuoteId(context, response.body().getQuoteId());
                }
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).updateCartCount(response.body().getCartCount());
                }
            } else {
                String message = response.body().getMessage();
                // An empty message still marks the row refused; only a null message puts it in the
                // next run.
                database.setCartItemMessage(current.getTable_row_id(), message == null ? "" : message);
            }
            sendNext();
        }

        @Override
        public void onFailure(Call<ProductAddToCartResponse> call, Throwable t) {
            t.printStackTrace();
            // The current item was not deleted, so it goes again with the rest at the next
            // reconnect.
            sending = false;
        }
    };
}
