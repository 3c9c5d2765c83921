package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.account.BillingShippingFragment;
import com.lorvilia.mobikul.databinding.CheckoutActivityBinding;
import com.lorvilia.mobikul.handler.CheckoutStepNavigator;
import com.lorvilia.mobikul.model.checkout.CheckoutActivityData;

/**
 * Checkout, one step at a time in R.id.container: the billing/shipping address first (not on the
 * back stack), then the shipping method (skipped for a virtual cart), the payment method and the
 * order review, each on the back stack under its fragment's simple class name. The step bar goes
 * back to a step already reached.
 */
public class CheckoutActivity extends BaseActivity {

    private final CheckoutActivityData data = new CheckoutActivityData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckoutActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.setHandler(new CheckoutStepNavigator(this));
        binding.setData(data);
        // The binding hides the shipping step when this is true.
        binding.setShowShipping(getIntent().getBooleanExtra("isVirtual", false));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new BillingShippingFragment(), BillingShippingFragment.class.getSimpleName())
                    .commit();
        }
    }

    /**
     * The step bar's state; each step's fragment marks its step reached.
     */
    public CheckoutActivityData getCheckoutActivityData() {
        return data;
    }
}
