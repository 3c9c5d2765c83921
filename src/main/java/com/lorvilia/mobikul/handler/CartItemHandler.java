package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.adapter.CartItemAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.CartItemBinding;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.cart.Item;

/**
 * The buttons of one cart row. Quantity changes stay local until the cart's "update cart" button
 * sends them; removing the item or moving it to the wishlist goes to the server at once and then
 * recreates the cart activity (the context), so the cart and its totals are loaded again.
 */
public class CartItemHandler extends CartChangeHandler {

    private final CartItemAdapter adapter;
    /**
     * The row this handler serves; rebinding it shows a quantity change without touching the other
     * rows.
     */
    private final CartItemBinding binding;
    /**
     * The last request's item and kind, kept so a code 3 retry sends the same request again.
     */
    private int itemId;
    private boolean moveToWishlist;

    public CartItemHandler(Context context, CartItemAdapter adapter, CartItemBinding binding) {
        super(context);
        this.adapter = adapter;
        this.binding = binding;
    }

    public void openProductPage(View view, int productId, String productName) {
        Intent intent = new Intent(context, NewProductActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("productName", productName);
        context.startActivity(intent);
    }

    /**
     * The view tag holds the row's position (CartItemAdapter sets it on both quantity buttons).
     */
    public void increaseQuantity(View view) {
        // A tag that is null or not an Integer throws here.
        changeQuantity((int) view.getTag(), 1);
    }

    public void decreaseQuantity(View view) {
        changeQuantity((int) view.getTag(), -1);
    }

    /**
     * Item.setQty marks the item changed and keeps the quantity at 0 or above; rebinding the
     * row shows the new quantity.
     */
    private void changeQuantity(int position, int change) {
        Item item = adapter.getItem(position);
        // The quantity is text: "2" with -1 gives "1". A quantity that is not a number throws
        // NumberFormatException.
        item.setQty(String.valueOf(Integer.parseInt(item.getQty()) + change));
        binding.setItem(item);
        // Applied at once rather than on the next frame, so the row shows the new value before the
        // next tap.
        binding.executePendingBindings();
    }

    public void confirmRemove(final int itemId, String productName) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.warning_are_you_sure))
                .setContentText(productName)
                .setConfirmText(context.getString(R.string.message_yes_remove_it))
                .setCancelText(context.getString(R.string.no))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // The fields are set only on confirm; cancelling sends nothing.
                        CartItemHandler.this.itemId = itemId;
                        // Reset here, or an earlier wishlist move from this handler would turn the
                        // removal into a move.
                        moveToWishlist = false;
                        showProgress();
                        sendRequest();
                    }
                });
        dialog.show();
        UiHelper.styleDialogButtons(context, dialog, true);
    }

    /**
     * The wishlist belongs to a customer, so a guest is asked to sign in first.
     */
    public void moveToWishlist2(View view, int itemId, String productName) {
        if (!PreferenceHelper.isLoggedIn(context)) {
            Toast.makeText(context, context.getString(R.string.login_first), Toast.LENGTH_SHORT).show();
            return;
        }
        this.itemId = itemId;
        moveToWishlist = true;
        showProgress();
        sendRequest();
    }

    @Override
    protected void sendRequest() {
        ApiInterface api = RetrofitClient.getMainRetrofit().create(ApiInterface.class);
        // The wishlist move sends no quote id; the removal sends one.
        if (moveToWishlist) {
            api.moveToWishlist(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                    PreferenceHelper.getStoreId(context), PreferenceHelper.getCustomerId(context), itemId).enqueue(cartCallback);
        } else {
            api.removeCartItem(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                    PreferenceHelper.getStoreId(context), PreferenceHelper.getQuoteId(context), PreferenceHelper.getCustomerId(context), itemId).enqueue(cartCallback);
        }
    }
}
