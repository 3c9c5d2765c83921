/*
 * Handles the clicks on wishlist rows: changing an item's quantity locally, opening a product,
 * removing an item, moving it to the cart and sending the edited list to the server. Quantity
 * changes only edit the adapter's items, and syncWishlist later sends them all at once. Each of
 * the three network actions shows a SweetAlertDialog and enqueues a Retrofit call with the session
 * auth key and the customer ID; remove and add to cart also send the store ID. Each has a callback
 * that re-sends the same request when the response code is 3. Otherwise the callback dismisses the
 * dialog, stores the returned auth key and reports the outcome. Request parameters live in fields
 * so the re-sent calls can reuse them, and all three flows share the progressDialog field.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.activity.WishlistActivty;
import com.lorvilia.mobikul.adapter.WishlistAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.customer.wishlist.AddToCartFromWishListResponse;
import com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This Class holds the click functions (and there references) for click events which are performed in
 * {@link com.lorvilia.mobikul.activity.WishlistActivty WishlistActivty} Activity.
 * <p>
 */

public class WishlistItemActions {

    /**
     * The callbacks cast this to WishlistActivty, Activity and BaseActivity, so it must be a
     * WishlistActivty instance.
     */
    private final Context context;
    /**
     * Holds the rows whose quantities the buttons edit and whose items syncWishlist sends.
     */
    private final WishlistAdapter adapter;
    /**
     * Copied from the latest confirmRemove or addToCart call so that a re-sent request and the
     * add-to-cart failure dialog reuse the same values. Starting a new action before the reply
     * arrives overwrites them.
     */
    private int wishlistItemId, productQty, productId;
    /**
     * Built by syncWishlist and kept so updateCallback can re-send the identical array.
     */
    private JSONArray wishlistJson;
    /**
     * One dialog slot shared by every flow. It holds either the removal warning or a progress
     * dialog, and the callbacks dismiss whichever was stored last.
     */
    private SweetAlertDialog progressDialog;
    private String productName;

    /**
     * This Constructor initializes the variables.
     *
     * @param context The Context of the application.
     * @param adapter The Adapter with which ReyclerView is inflated.
     */
    public WishlistItemActions(Context context, WishlistAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * This method increases the quantity of the product.
     *
     * @param view The view on which click event is performed.
     */
    public void increaseQty(View view) {
        // The row's adapter position is read from the view's tag, so the layout must tag each
        // button with an Integer position.
        int position = (int) view.getTag();
        // Quantity is kept as a String. It is parsed, incremented and written back, so "2" becomes
        // "3". Only local data changes until syncWishlist sends it.
        adapter.getItem(position).setQty(String.valueOf(Integer.parseInt(adapter.getItem(position).getQty()) + 1));
        // Redraws the rows so the new quantity appears.
        adapter.notifyDataSetChanged();
    }

    /**
     * This method asks for confirmation and then removes the item from the whishlist.
     *
     * @param view The view on which click event is performed.
     */
    public void confirmRemove(View view, int wishlistItemId) {
        // Saved in the field so removeCallback can re-send the request and then remove this same
        // item from the activity.
        this.wishlistItemId = wishlistItemId;
        // The warning dialog is stored in progressDialog first, which is why the button styling
        // below applies to it. Clicking confirm later replaces the field with a progress dialog.
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.warning_are_you_sure))
                .setContentText(context.getString(R.string.question_want_to_remove_this_product_from_whislist))
                .setConfirmText(context.getString(R.string.message_yes_remove_it))
                .setCancelText(context.getString(R.string.no))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The warning closes before the request starts. Pressing cancel only
                        // closes the dialog, and nothing is sent.
                        sweetAlertDialog.dismiss();
                        RetrofitClient.getMainRetrofit().create(ApiInterface.class)
                                .removeItemFromWishlist(
                                        SessionManager.getInstance().getAuthKey(),
                                        "YOUR_API_USERNAME",
                                        "YOUR_API_KEY",
                                        PreferenceHelper.getCustomerId(context),
                                        PreferenceHelper.getStoreId(context),
                                        WishlistItemActions.this.wishlistItemId
                                ).enqueue(removeCallback);
                        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
                        progressDialog.setTitleText(context.getString(R.string.please_wait));
                        // Back presses and outside touches cannot close it; it stays until
                        // removeCallback dismisses it.
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                });
        progressDialog.show();
        // Button height comes from the contextual_icon_dimens dimension. The same margins, padding
        // and small-radius background are reused on the dialogs in this class.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens));
        params.setMargins(15, 5, 15, 5);
        // These calls style the warning dialog's confirm and cancel buttons, because
        // progressDialog still refers to it at this point.
        progressDialog.findViewById(R.id.confirm_button).setLayoutParams(params);
        progressDialog .findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
        progressDialog .findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
        progressDialog .findViewById(R.id.cancel_button).setLayoutParams(params);
        progressDialog .findViewById(R.id.cancel_button).setPadding(30, 20, 30, 20);
        progressDialog .findViewById(R.id.cancel_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
    }

    /**
     * This method makes API call to add the product to cart.
     *
     * @param view The view on which click event is performed.
     */
    public void addToCart(View view, int wishlistItemId, int productId, String productQty, String productName) {
        // Kept in fields because addToCartCallback re-sends the request with them and may open the
        // product page with productId and productName.
        this.wishlistItemId = wishlistItemId;
        this.productId = productId;
        // The quantity arrives as text from the row. A non-integer string makes parseInt throw
        // before any dialog is shown or request is sent.
        this.productQty = Integer.parseInt(productQty);
        this.productName = productName;

        // Shown before the request. addToCartCallback dismisses it in every branch except a code-3
        // re-send, where it stays up.
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.show();

        RetrofitClient.getMainRetrofit().create(ApiInterface.class)
                .addToCartFromWishlist(
                        SessionManager.getInstance().getAuthKey(),
                        "YOUR_API_USERNAME",
                        "YOUR_API_KEY",
                        PreferenceHelper.getCustomerId(context),
                        PreferenceHelper.getStoreId(context),
                        this.productId,
                        this.wishlistItemId,
                        this.productQty
                ).enqueue(addToCartCallback);
    }

    /**
     * This method opens the product page.
     *
     * @param view The view on which click event is performed.
     */
    public void openProduct(View view, int productId, String productName) {
        // Opens the product page with the ID and name as extras; no request is made.
        Intent productIntent = new Intent(this.context, NewProductActivity.class);
        productIntent.putExtra("productId", productId);
        productIntent.putExtra("productName", productName);
        context.startActivity(productIntent);
    }

    /**
     * This method decreases the quantity of the product.
     *
     * @param view The view on which click event is performed.
     */
    public void decreaseQty(View view) {
        int position = (int) view.getTag();
        // Works like increaseQty, so "2" becomes "1", and again only local data changes.
        adapter.getItem(position).setQty(String.valueOf(Integer.parseInt(adapter.getItem(position).getQty()) - 1));
        adapter.notifyDataSetChanged();
    }

    /**
     * This method makes API call to sync the whishlist.
     *
     * @param view The view on which click event is performed.
     */
    public void syncWishlist(View view) {
        // Recreated on each sync so the array reflects only the adapter's current items.
        wishlistJson = new JSONArray();
        List<WishlistItemData> list = adapter.getItems();
        for (int position = 0; position < list.size(); position++) {
            WishlistItemData item = list.get(position);
            try {
                JSONObject itemObject = new JSONObject();
                // Each item sends its id, description and qty. The qty carries the local edits
                // made by increaseQty and decreaseQty.
                itemObject.put("id", item.getId());
                itemObject.put("description", item.getDescription());
                itemObject.put("qty", item.getQty());
                // The index equals the adapter position, so the array keeps the list order.
                wishlistJson.put(position, itemObject);
            } catch (JSONException e) {
                // A JSONException is logged, and the sync still proceeds with the remaining items.
                e.printStackTrace();
            }
        }
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.show();
        RetrofitClient.getMainRetrofit().create(ApiInterface.class)
                .updateWishlist(
                        SessionManager.getInstance().getAuthKey(),
                        "YOUR_API_USERNAME",
                        "YOUR_API_KEY",
                        PreferenceHelper.getCustomerId(view.getContext()),
                        wishlistJson
                ).enqueue(updateCallback);
    }

    /**
     * Handles the sync reply. Only a valid response with a code other than 3 leads to the success
     * or warning dialog.
     */
    private final Callback<BaseModel> updateCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            // When NetworkErrorHandler rejects the response, only the progress dialog is closed
            // here.
            if (NetworkErrorHandler.isValidResponse((Activity) context, response, true)) {
                // Code 3 re-sends the same wishlistJson with the auth key now held by
                // SessionManager and leaves the progress dialog up. Each further code-3 reply
                // repeats this.
                if (response.body().getResponseCode() == 3) {
                    RetrofitClient.getMainRetrofit().create(ApiInterface.class)
                            .updateWishlist(
                                    SessionManager.getInstance().getAuthKey(),
                                    "YOUR_API_USERNAME",
                                    "YOUR_API_KEY",
                                    PreferenceHelper.getCustomerId(context),
                                    wishlistJson
                            ).enqueue(updateCallback);
                } else {
                    progressDialog.dismiss();
                    // The auth key in each final reply replaces the session's key, so later
                    // requests use it.
                    SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                    if (response.body().isSuccess()) {
                        SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                        alertDialog
                                .setTitleText(" ")
                                .setContentText(response.body().getMessage())
                                .show();
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens));
                        params.setMargins(15, 5, 15, 5);
                        alertDialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                        alertDialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                        alertDialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                        // On success, NEW_TASK with CLEAR_TASK finishes the activities in the
                        // current task and starts a fresh WishlistActivty.
                        Intent intent = new Intent(context, WishlistActivty.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    } else {
                        SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                        alertDialog
                                .setTitleText(context.getString(R.string.something_went_wrong))
                                .setContentText(response.body().getMessage())
                                .show();
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens));
                        params.setMargins(15, 5, 15, 5);
                        alertDialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                        alertDialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                        alertDialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                    }
                }
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }

        @Override
        public void onFailure(Call<BaseModel> call, Throwable t) {
            // On a network failure the dialog is closed, the error is logged and a message is
            // shown; the context is cast to WishlistActivty here.
            progressDialog.dismiss();
            t.printStackTrace();
            UiHelper.makeMessage((WishlistActivty) context, context.getString(R.string.error_request_failed)).show();
        }
    };

    /**
     * Handles the removal reply. It uses an early return but otherwise follows the same steps as
     * updateCallback.
     */
    private final Callback<BaseModel> removeCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            // Like the other callbacks, an invalid response only dismisses the dialog; showing any
            // error is left to NetworkErrorHandler.
            if (!NetworkErrorHandler.isValidResponse((Activity) context, response, true)) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                return;
            }
            // Code 3 re-sends the removal for the stored wishlistItemId; any other code ends the
            // flow.
            if (response.body().getResponseCode() == 3) {
                RetrofitClient.getMainRetrofit().create(ApiInterface.class)
                        .removeItemFromWishlist(
                                SessionManager.getInstance().getAuthKey(),
                                "YOUR_API_USERNAME",
                                "YOUR_API_KEY",
                                PreferenceHelper.getCustomerId(context),
                                PreferenceHelper.getStoreId(context),
                                wishlistItemId
                        ).enqueue(removeCallback);
            } else {
                progressDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().isSuccess()) {
                    // On success the server message is shown as a toast, and the activity removes
                    // the row matching the wishlistItemId that was sent.
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    ((WishlistActivty) context).removeWishlistItem(wishlistItemId);
                } else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                    alertDialog
                            .setTitleText(context.getString(R.string.something_went_wrong))
                            .setContentText(response.body().getMessage())
                            .show();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens));
                    params.setMargins(15, 5, 15, 5);
                    alertDialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                    alertDialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                    alertDialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                }
            }
        }

        @Override
        public void onFailure(Call<BaseModel> call, Throwable t) {
            progressDialog.dismiss();
            t.printStackTrace();
            UiHelper.makeMessage((WishlistActivty) context, context.getString(R.string.error_request_failed)).show();
        }
    };

    /**
     * Handles the add-to-cart reply. On success the item leaves the wishlist screen and the cart
     * badge may change.
     */
    private final Callback<AddToCartFromWishListResponse> addToCartCallback = new Callback<AddToCartFromWishListResponse>() {
        @Override
        public void onResponse(Call<AddToCartFromWishListResponse> call, Response<AddToCartFromWishListResponse> response) {
            if (NetworkErrorHandler.isValidResponse((Activity) context, response, true)) {
                // Code 3 re-sends the request with the stored productId, wishlistItemId and
                // productQty.
                if (response.body().getResponseCode() == 3) {
                    RetrofitClient.getMainRetrofit().create(ApiInterface.class)
                            .addToCartFromWishlist(
                                    SessionManager.getInstance().getAuthKey(),
                                    "YOUR_API_USERNAME",
                                    "YOUR_API_KEY",
                                    PreferenceHelper.getCustomerId(context),
                                    PreferenceHelper.getStoreId(context),
                                    productId,
                                    wishlistItemId,
                                    productQty
                            ).enqueue(addToCartCallback);
                } else {
                    progressDialog.dismiss();
                    SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                    // A successful move removes the row from the wishlist screen through the
                    // activity.
                    if (response.body().isSuccess()) {
                        ((WishlistActivty) context).removeWishlistItem(wishlistItemId);

                        // The cart count is passed to the activity only when it is positive, so a
                        // reply with 0 leaves the shown count unchanged.
                        if (response.body().getCartCount() > 0){
                            ((BaseActivity) context).updateCartCount(response.body().getCartCount());
                        }
                    } else {
                        // Declared final so the confirm listener can use it. When clicked, the
                        // listener also reads the response and the stored product fields.
                        final SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                        alertDialog
                                .setTitleText(context.getString(R.string.something_went_wrong))
                                .setContentText(response.body().getMessage())
                                .setConfirmText(context.getString(R.string.ok))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        // If the message contains the localized
                                        // wishlist_redirect_please_specify_check string, OK also
                                        // opens the product page with the stored productId and
                                        // productName. Any other message only closes the dialog.
                                        if (response.body().getMessage().contains(context.getString(R.string.wishlist_redirect_please_specify_check))){
                                            Intent intent = new Intent(context, NewProductActivity.class);
                                            intent.putExtra("productId", productId);
                                            intent.putExtra("productName", productName);
                                            context.startActivity(intent);
                                        }
                                    }
                                })
                                .show();
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens));
                        params.setMargins(15, 5, 15, 5);
                        alertDialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                        alertDialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                        alertDialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                    }
                }
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }

        @Override
        public void onFailure(Call<AddToCartFromWishListResponse> call, Throwable t) {
            // Handles a network failure the same way as the other two callbacks.
            progressDialog.dismiss();
            t.printStackTrace();
            UiHelper.makeMessage((WishlistActivty) context, context.getString(R.string.error_request_failed)).show();
        }
    };
}
