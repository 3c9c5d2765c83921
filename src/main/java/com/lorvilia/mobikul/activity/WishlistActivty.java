/*
 * Loads the signed-in customer's wishlist one page at a time into a recycler. The first reply
 * becomes the wishlist object behind both the adapter and the layout binding, and later pages are
 * appended to that same item list. The scroll listener, the loading flag and pageNumber together
 * keep one request in flight. They step the page forward only when the list bottom is reached and
 * fewer rows are shown than the total count. removeWishlistItem is called back from row actions
 * and keeps the list and the total count in step.
 */
package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.adapter.WishlistAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.ActivityWishlistBinding;
import com.lorvilia.mobikul.handler.WishlistHandler;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.customer.wishlist.WishListResponseData;
import com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData;

import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in customer's wishlist, a page at a time; the rows' WishlistItemActions save
 * quantities and comments, remove items and move them to the cart.
 */
public class WishlistActivty extends BaseActivity {

    private ActivityWishlistBinding binding;
    /**
     * Null until the first page arrives. Its item list is the list the adapter shows, so later
     * pages are appended to it in place.
     */
    private WishListResponseData wishlist;
    private WishlistAdapter adapter;
    /**
     * The page last asked for. It is raised before a request and lowered again if that request
     * fails, so the next scroll asks for the failed page again.
     */
    private int pageNumber = 1;
    /**
     * True while a request is out, so a burst of scroll events cannot ask for more pages
     * meanwhile.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wishlist);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.setHandler(new WishlistHandler());
        // The next page is asked for when the list is scrolled to its end.
        binding.wishlistRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) false means the list cannot move further down. Example: a
                // total of 25 with 20 rows shown and the bottom reached raises pageNumber from 1
                // to 2 and loads page 2. With 25 of 25 shown, nothing is asked.
                if (!loading && wishlist != null && adapter.getItemCount() < wishlist.getTotalCount()
                        && !recyclerView.canScrollVertically(1)) {
                    pageNumber++;
                    loadWishlist();
                }
            }
        });
        loadWishlist();
    }

    private void loadWishlist() {
        // Set before the call, so the scroll listener stays quiet until a reply or failure clears
        // it.
        loading = true;
        // Sends the session auth key, the stored store and customer ids, the screen width and the
        // current pageNumber; the reply goes to wishlistCallback.
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getWishListData(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                PreferenceHelper.getStoreId(this), PreferenceHelper.getCustomerId(this), UiHelper.getScreenWidth(), pageNumber).enqueue(wishlistCallback);
    }

    private final Callback<WishListResponseData> wishlistCallback = new Callback<WishListResponseData>() {
        @Override
        public void onResponse(Call<WishListResponseData> call, Response<WishListResponseData> response) {
            // A finishing screen or an invalid reply ends the request without touching the list.
            // The page number steps back, never below 1, so the same page is asked for again.
            if (isFinishing() || !NetworkErrorHandler.isResponseValid(WishlistActivty.this, response, true)) {
                loading = false;
                if (pageNumber > 1) {
                    pageNumber--;
                }
                return;
            }
            // Response code 3: the same request is sent again.
            if (response.body().getResponseCode() == 3) {
                // loading stays true during the resend, so scrolling cannot start a second request
                // alongside it.
                loadWishlist();
                return;
            }
            loading = false;
            // The new auth key is stored before the items are used, so the next page request sends
            // it.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            // The first page creates the adapter and the bound wishlist; every later page only
            // extends that object.
            if (wishlist == null) {
                wishlist = response.body();
                adapter = new WishlistAdapter(WishlistActivty.this, wishlist.getWishlistItemData());
                binding.wishlistRecycler.setAdapter(adapter);
                binding.setWishlist(wishlist);
            } else {
                // Only the item list grows; the total count and the other fields keep the first
                // page's values.
                wishlist.getWishlistItemData().addAll(response.body().getWishlistItemData());
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<WishListResponseData> call, Throwable t) {
            // A failed request frees the listener and steps the page back as an invalid reply
            // does, then reports the error.
            loading = false;
            if (pageNumber > 1) {
                pageNumber--;
            }
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, WishlistActivty.this);
        }
    };

    /**
     * Called by WishlistItemActions once the shop removed the item or moved it to the cart.
     */
    public void removeWishlistItem(int id) {
        // Requires the first page to have loaded. Every item with the given id is removed and the
        // total count drops once per removal, so the scroll check comparing shown rows with the
        // total stays consistent.
        for (Iterator<WishlistItemData> it = wishlist.getWishlistItemData().iterator(); it.hasNext(); ) {
            if (it.next().getId() == id) {
                it.remove();
                wishlist.setTotalCount(wishlist.getTotalCount() - 1);
            }
        }
        // The adapter shares this list, so one refresh shows the removal.
        adapter.notifyDataSetChanged();
        // Bound again so an emptied list shows the empty state.
        binding.setWishlist(wishlist);
    }
}
