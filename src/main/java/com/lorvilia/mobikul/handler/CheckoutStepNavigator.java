package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.lorvilia.mobikul.account.PaymentMethodFragment;
import com.lorvilia.mobikul.account.ShippingMethodFragment;
import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.model.checkout.CheckoutActivityData;

/**
 * The checkout step bar: goes back to a step already reached. The address step is the activity's
 * first fragment; each later step is on the back stack under its fragment's simple class name, so
 * going back to a step pops the steps above it. The steps after the one returned to must be
 * passed again, so they stop being clickable.
 */
public class CheckoutStepNavigator {

    private final Context context;

    public CheckoutStepNavigator(Context context) {
        this.context = context;
    }

    /**
     * The context must be the CheckoutActivity; any other context fails this cast.
     */
    private FragmentManager getFragmentManager() {
        return ((CheckoutActivity) context).getSupportFragmentManager();
    }

    public void navigateToFirstStep(View view, CheckoutActivityData data) {
        // A null name with POP_BACK_STACK_INCLUSIVE empties the whole back stack, which leaves
        // only the address fragment. A null data still pops; only the flags are skipped.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (data != null) {
            data.setShippingMethodClickable(false);
            data.setPaymentMethodClickable(false);
            data.setOrderReviewClickable(false);
        }
    }

    public void navigateToSecondStep(View view, CheckoutActivityData data) {
        if (data != null && data.isShippingMethodClickable()) {
            // Flags of 0 keep the named entry, so ShippingMethodFragment stays on top and only the
            // steps added after it go.
            getFragmentManager().popBackStack(ShippingMethodFragment.class.getSimpleName(), 0);
            data.setPaymentMethodClickable(false);
            data.setOrderReviewClickable(false);
        }
    }

    public void navigateToPaymentStep(View view, CheckoutActivityData data) {
        if (data != null && data.isPaymentMethodClickable()) {
            // The payment step stays on top; only the review step above it is popped.
            getFragmentManager().popBackStack(PaymentMethodFragment.class.getSimpleName(), 0);
            data.setOrderReviewClickable(false);
        }
    }
}
