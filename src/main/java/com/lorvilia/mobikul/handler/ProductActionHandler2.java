/*
 * Handles the wishlist and cart buttons on one product tile. Each entry point first saves the
 * product id, name and list position in fields; the send methods and callbacks read those fields,
 * and a code 3 retry reuses them. A wishlist add needs a signed-in customer. On success it marks
 * the product in the shared list and rebinds the tile. A cart add sends a request when online;
 * when offline it hands the item to the BaseActivity's cartStateHelper. Both callbacks refresh the
 * auth key and report through showResult.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.CatalogProductListItemBinding;
import com.lorvilia.mobikul.databinding.ProductGridItemBinding;
import com.lorvilia.mobikul.firebase.AnalyticsLogger;
import com.lorvilia.mobikul.helper.LoadingDialogHelper;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.catalog.ProductData;
import com.lorvilia.mobikul.model.customer.wishlist.CatalogProductAddToWishlistResponse;
import com.lorvilia.mobikul.model.product.ProductAddToCartResponse;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The cart and wishlist buttons of a product tile in a product list (type 1, a list row) or grid
 * (type 2). A tile has no option views, so it adds one item with no options; a product with
 * options opens its page instead, where they are chosen. Without a network the item goes to the
 * offline cart, as on the product page.
 */
public class ProductActionHandler2 {

    private final Context context;
    /**
     * This is the same list the tiles are bound from; position indexes into it.
     */
    private final List<ProductData> products;
    /**
     * This is the binding of a single tile. It is cast to its concrete type according to type.
     */
    private final ViewDataBinding binding;
    /**
     * 1 selects the list row binding. Any other value is treated as the grid item binding.
     */
    private final int type;
    /**
     * The last request's product, kept so a code 3 retry sends the same request again.
     */
    private int productId, position;
    /**
     * Used as the title of the wishlist result dialog.
     */
    private String productName;

    public ProductActionHandler2(Context context, List<ProductData> products, ViewDataBinding binding, int type) {
        this.context = context;
        this.products = products;
        this.binding = binding;
        this.type = type;
    }

    public void addToWishlist2(View view, int productId, String productName, int position) {
        // A signed-out user gets only a toast: nothing is saved, logged or sent.
        if (!PreferenceHelper.isLoggedIn(context)) {
            Toast.makeText(context, context.getString(R.string.login_first), Toast.LENGTH_SHORT).show();
            return;
        }
        this.productId = productId;
        this.productName = productName;
        this.position = position;
        // The analytics event is logged before the request, so it is counted even when the add
        // later fails.
        AnalyticsLogger.logAddToWishlist(context, productId, productName);
        LoadingDialogHelper.showProgress(context);
        sendWishlistRequest();
    }

    public void addToCart2(View view, int productId, String productName, boolean hasOptions, int position) {
        // A product with options leaves the fields untouched and logs nothing; only its page is
        // opened.
        if (hasOptions) {
            Intent intent = new Intent(context, NewProductActivity.class);
            intent.putExtra("productId", productId);
            intent.putExtra("productName", productName);
            context.startActivity(intent);
            return;
        }
        this.productId = productId;
        this.productName = productName;
        this.position = position;
        AnalyticsLogger.logAddToCart(context, productId, productName);
        // With no network and a context that is not a BaseActivity, nothing happens after the
        // analytics log.
        if (NetworkErrorHandler.isNetworkAvailable(context)) {
            LoadingDialogHelper.showProgress(context);
            sendCartRequest();
        } else if (context instanceof BaseActivity) {
            Toast.makeText(context, context.getString(R.string.offline_mode_add_to_cart_message), Toast.LENGTH_LONG).show();
            ((BaseActivity) context).cartStateHelper.addOfflineCartItem(PreferenceHelper.getStoreId(context), productId, 1,
                    new JSONObject().toString(), PreferenceHelper.getQuoteId(context), PreferenceHelper.getCustomerId(context), productName);
        }
    }

    private void sendWishlistRequest() {
        // The wishlist request sends an empty options object as a string.
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).addToWishlist(SessionManager.getInstance().getAuthKey(),
                "YOUR_API_KEY", "YOUR_API_PASSWORD", PreferenceHelper.getStoreId(context),
                productId, PreferenceHelper.getCustomerId(context), new JSONObject().toString()).enqueue(wishlistCallback);
    }

    private void sendCartRequest() {
        // The cart request always sends quantity 1 and an empty JSONObject for options.
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).addToCart(SessionManager.getInstance().getAuthKey(),
                "YOUR_API_KEY", "YOUR_API_PASSWORD", PreferenceHelper.getStoreId(context),
                productId, 1, new JSONObject(), PreferenceHelper.getQuoteId(context), PreferenceHelper.getCustomerId(context)).enqueue(cartCallback);
    }

    private final Callback<CatalogProductAddToWishlistResponse> wishlistCallback = new Callback<CatalogProductAddToWishlistResponse>() {
        @Override
        public void onResponse(Call<CatalogProductAddToWishlistResponse> call, Response<CatalogProductAddToWishlistResponse> response) {
            // Unlike the checkout handlers, this check passes false as its last argument.
            if (!NetworkErrorHandler.isResponseValid((Activity) context, response, false)) {
                LoadingDialogHelper.dismissProgress(context);
                return;
            }
            // Response code 3: the same request is sent again, with the progress dialog still up.
            if (response.body().getResponseCode() == 3) {
                sendWishlistRequest();
                return;
            }
            LoadingDialogHelper.dismissProgress(context);
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (response.body().isSuccess()) {
                // Rebinding the tile shows the filled heart.
                ProductData product = products.get(position);
                product.setInWishlist(true);
                // The product is set again on the tile's binding so the tile redraws from the
                // updated data.
                if (type == 1) {
                    ((CatalogProductListItemBinding) binding).setProduct(product);
                } else {
                    ((ProductGridItemBinding) binding).setProduct(product);
                }
                showResult(SweetAlertDialog.SUCCESS_TYPE, productName, context.getString(R.string.has_been_added_to_your_wishlist));
            } else {
                // When the wishlist add is refused, a warning dialog shows the product name and
                // the shop's message.
                showResult(SweetAlertDialog.WARNING_TYPE, productName, response.body().getMessage());
            }
        }

        @Override
        public void onFailure(Call<CatalogProductAddToWishlistResponse> call, Throwable t) {
            LoadingDialogHelper.dismissProgress(context);
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, (Activity) context);
        }
    };

    private final Callback<ProductAddToCartResponse> cartCallback = new Callback<ProductAddToCartResponse>() {
        @Override
        public void onResponse(Call<ProductAddToCartResponse> call, Response<ProductAddToCartResponse> response) {
            if (!NetworkErrorHandler.isResponseValid((Activity) context, response, false)) {
                LoadingDialogHelper.dismissProgress(context);
                return;
            }
            if (response.body().getResponseCode() == 3) {
                sendCartRequest();
                return;
            }
            LoadingDialogHelper.dismissProgress(context);
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (response.body().isSuccess()) {
                // A returned quote id of 0 leaves the stored id unchanged. For example, if 0 is
                // stored and the shop answers 57, 57 is saved, and a later answer of 0 keeps 57.
                if (response.body().getQuoteId() != 0) {
                    PreferenceHelper.setQuoteId(context, response.body().getQuoteId());
                }
                // The cart badge is updated only when the context is a BaseActivity.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).updateCartCount(response.body().getCartCount());
                }
                showResult(SweetAlertDialog.SUCCESS_TYPE, context.getString(R.string.added_to_cart), response.body().getMessage());
            } else {
                showResult(SweetAlertDialog.ERROR_TYPE, context.getString(R.string.some_error), response.body().getMessage());
            }
        }

        @Override
        public void onFailure(Call<ProductAddToCartResponse> call, Throwable t) {
            LoadingDialogHelper.dismissProgress(context);
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, (Activity) context);
        }
    };

    /**
     * Shared by both callbacks. It builds the dialog, shows it, and then styles its buttons.
     */
    private void showResult(int dialogType, String title, String message) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, dialogType).setTitleText(title).setContentText(message);
        dialog.show();
        UiHelper.styleDialogButtons(context, dialog, false);
    }
}
