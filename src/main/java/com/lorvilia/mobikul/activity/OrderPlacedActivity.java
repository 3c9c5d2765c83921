package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.OrderPlacedBinding;
import com.lorvilia.mobikul.handler.OrderNavHandler;

/**
 * Shown after the order is placed (PlaceOrderHandler): the order number, which opens the order,
 * and continue shopping. The ordered cart is gone, so the cart count is 0.
 */
public class OrderPlacedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderPlacedBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_order_placed);
        // This screen uses its own toolbar and enables no up button.
        setSupportActionBar(binding.toolbar);
        binding.setOrderId(getIntent().getStringExtra("incrementId"));
        // The successful flag is read from the canReorder extra and is false when that extra is
        // absent.
        binding.setSuccessful(getIntent().getBooleanExtra("canReorder", false));
        binding.setHandler(new OrderNavHandler());
        // Set to 0 locally, without asking the shop.
        updateCartCount(0);
    }
}
