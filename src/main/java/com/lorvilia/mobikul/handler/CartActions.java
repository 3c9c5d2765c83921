package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.activity.LoginAndSignUpActivity;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.CartProceedToCheckoutBinding;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.BaseModel;

import org.json.JSONArray;

import retrofit2.Call;

/**
 * The buttons of the cart screen: update quantities, empty the cart, apply or remove a coupon,
 * continue shopping and proceed to checkout. The context must be the cart activity; after a change
 * the server accepts, the activity is recreated, so it loads the cart and its totals again.
 */
public class CartActions extends CartChangeHandler {

    /**
     * Selects the request sendRequest builds; any value other than UPDATE or EMPTY sends the
     * coupon request.
     */
    private static final int ACTION_UPDATE = 1;
    private static final int ACTION_EMPTY = 2;
    private static final int ACTION_COUPON = 3;

    /**
     * The last request's action and values, kept so a code 3 retry sends the same request again.
     */
    private int action;
    private JSONArray itemIds, itemQtys;
    private String couponCode;
    private int removeCoupon;

    public CartActions(Context context) {
        super(context);
    }

    /**
     * "Continue shopping": a fresh home screen, as after sign-in.
     */
    public void navigateToLaunchActivity(View view) {
        Intent intent = new Intent(context, ((MobikulApplication) context.getApplicationContext()).getHomeActivityClass());
        // CLEAR_TASK with NEW_TASK ends the cart and every screen under it, so back from home
        // leaves the app instead of returning to the cart.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * itemIds and qtys are parallel arrays, in the order of the cart's items.
     */
    public void updateCart(View view, JSONArray itemIds, JSONArray qtys) {
        // The arrays are held as given, and a code 3 retry sends these same arrays.
        this.itemIds = itemIds;
        this.itemQtys = qtys;
        // Set before sendRequest, which branches on it.
        action = ACTION_UPDATE;
        showProgress();
        sendRequest();
    }

    public void confirmEmptyCart(View view) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.warning_are_you_sure))
                .setContentText(context.getString(R.string.label_empty_cart))
                .setConfirmText(context.getString(R.string.message_yes_remove_it))
                .setCancelText(context.getString(R.string.no))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // Set only on confirm; cancelling keeps the previous action and sends
                        // nothing.
                        action = ACTION_EMPTY;
                        showProgress();
                        sendRequest();
                    }
                });
        dialog.show();
        UiHelper.styleDialogButtons(context, dialog, true);
    }

    /**
     * The apply button and the "remove coupon" text both call this with the code in the field;
     * only the apply button is a Button, which tells the two apart.
     */
    public void applyCoupon(View view, String couponCode) {
        this.couponCode = couponCode;
        // 0 applies the code, 1 removes the coupon.
        removeCoupon = (view instanceof Button) ? 0 : 1;
        action = ACTION_COUPON;
        showProgress();
        sendRequest();
    }

    /**
     * A signed-in customer goes straight to checkout. A guest is offered sign-in, sign-up or guest
     * checkout in a bottom sheet, or is sent to sign-in when the shop allows no guest checkout.
     */
    public void proceedToCheckout(boolean isVirtual, boolean allowedGuestCheckout) {
        if (PreferenceHelper.isLoggedIn(context)) {
            Intent intent = new Intent(context, CheckoutActivity.class);
            intent.putExtra("isVirtual", isVirtual);
            context.startActivity(intent);
        } else if (!allowedGuestCheckout) {
            Intent intent = new Intent(context, LoginAndSignUpActivity.class);
            // Page 0 is the sign-in tab.
            intent.putExtra("selectPage", 0);
            context.startActivity(intent);
        } else {
            BottomSheetDialog bottomSheet = new BottomSheetDialog(context);
            CartProceedToCheckoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_sheet_cart_proceed_to_checkout, null, false);
            binding.setEnabled(true);
            // The handler gets the sheet itself so each choice can dismiss it before leaving.
            binding.setHandler(new CartCheckoutOptions(context, bottomSheet, isVirtual));
            bottomSheet.setContentView(binding.getRoot());
            bottomSheet.show();
        }
    }

    /**
     * Builds the request for the current action with the auth key held now.
     */
    @Override
    protected void sendRequest() {
        ApiInterface api = RetrofitClient.getMainRetrofit().create(ApiInterface.class);
        // The key and the ids below are read at each send, not stored, so a retry picks up their
        // current values.
        String authKey = SessionManager.getInstance().getAuthKey();
        int storeId = PreferenceHelper.getStoreId(context);
        int quoteId = PreferenceHelper.getQuoteId(context);
        int customerId = PreferenceHelper.getCustomerId(context);
        Call<BaseModel> call;
        if (action == ACTION_UPDATE) {
            call = api.updateCart(authKey, "mobikul", "YOUR_API_KEY", storeId, quoteId, customerId, itemIds, itemQtys);
        } else if (action == ACTION_EMPTY) {
            call = api.emptyCart(authKey, "mobikul", "YOUR_API_KEY", storeId, quoteId, customerId);
        } else {
            call = api.applyOrCancelCoupon(authKey, "mobikul", "YOUR_API_KEY", storeId, quoteId, customerId, couponCode, removeCoupon);
        }
        call.enqueue(cartCallback);
    }
}
