package com.lorvilia.mobikul.activity;

import com.lorvilia.mobikul.databinding.ActivityAccountInfoBinding;

// SKELETON: replaced by the real screen
public class AccountInfoActivity extends BaseActivity {
    public ActivityAccountInfoBinding binding;
}
