package com.lorvilia.mobikul.activity;

import com.lorvilia.mobikul.databinding.ActivityNewAddressBinding;

// SKELETON: replaced by the real screen
public class NewAddressActivity extends BaseActivity {
    public ActivityNewAddressBinding getBinding() { return null; }
    public int getBillingAddressId() { return 0; }
    public void requestLocation() {}
}
