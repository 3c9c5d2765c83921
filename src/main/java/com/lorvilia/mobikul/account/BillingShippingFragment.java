package com.lorvilia.mobikul.account;

import android.support.v4.app.Fragment;
import com.lorvilia.mobikul.databinding.FragmentBillingShippingBinding;

// SKELETON: replaced by the real screen
public class BillingShippingFragment extends Fragment {
    public FragmentBillingShippingBinding getBinding() { return null; }
}
