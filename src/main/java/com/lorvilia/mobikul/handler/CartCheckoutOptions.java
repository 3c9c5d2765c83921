package com.lorvilia.mobikul.handler;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.activity.LoginAndSignUpActivity;

/**
 * The guest's choices in the cart's "proceed to checkout" bottom sheet; each closes the sheet.
 */
public class CartCheckoutOptions {

    private final Context context;
    private final Dialog dialog;
    private final boolean isVirtual;

    /**
     * dialog is the bottom sheet holding these buttons; isVirtual is passed to checkout unchanged.
     */
    public CartCheckoutOptions(Context context, Dialog dialog, boolean isVirtual) {
        this.context = context;
        this.dialog = dialog;
        this.isVirtual = isVirtual;
    }

    public void onLoginClick(View view) {
        openLoginAndSignUp(0);
    }

    public void onSignUpClick(View view) {
        openLoginAndSignUp(1);
    }

    /**
     * Checkout as a guest.
     */
    public void onCheckoutClick(View view) {
        // Dismissed first, so the sheet does not stay open behind the checkout screen.
        dialog.dismiss();
        Intent intent = new Intent(context, CheckoutActivity.class);
        // Same extra as the signed-in path in CartActions.proceedToCheckout.
        intent.putExtra("isVirtual", isVirtual);
        context.startActivity(intent);
    }

    /**
     * selectPage 0 is the sign-in tab, 1 the sign-up tab.
     */
    private void openLoginAndSignUp(int page) {
        dialog.dismiss();
        Intent intent = new Intent(context, LoginAndSignUpActivity.class);
        intent.putExtra("selectPage", page);
        context.startActivity(intent);
    }
}
