package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.account.PaymentMethodFragment;
import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.model.checkout.ShippingMethodInfoData;

/**
 * The shipping step's continue button: with a shipping method chosen, the payment step follows.
 * The step's fragment stores the choice in ShippingMethodInfoData.setSelectedShippingMethodCode;
 * the same object carries the payment methods the shop offered for the addresses.
 */
public class ShippingMethodHandler {

    private final Context context;

    public ShippingMethodHandler(Context context) {
        this.context = context;
    }

    public void selectShippingMethod(View view, ShippingMethodInfoData shippingMethodInfo) {
        // A null info object and an empty code both end here with the toast.
        // getSelectedShippingMethodCode must not return null, or isEmpty throws.
        if (shippingMethodInfo == null || shippingMethodInfo.getSelectedShippingMethodCode().isEmpty()) {
            Toast.makeText(context, context.getString(R.string.label_select_shipping_method), Toast.LENGTH_SHORT).show();
            return;
        }
        // Each step after the address step goes on the back stack under its fragment's simple
        // class name, which CheckoutStepNavigator pops back to.
        String tag = PaymentMethodFragment.class.getSimpleName();
        // The context must be the CheckoutActivity, whose container holds the checkout steps.
        FragmentTransaction fragmentTransaction = ((CheckoutActivity) context).getSupportFragmentManager().beginTransaction();
        // The first pair animates going forward to the payment step, the second pair the
        // back-stack pop returning to the shipping step.
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        fragmentTransaction.replace(R.id.container, PaymentMethodFragment.newInstance(shippingMethodInfo), tag);
        // The same tag names both the fragment and the back-stack entry, so a pop by name lands on
        // this step.
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }
}
