package com.lorvilia.mobikul.account;

import android.support.v4.app.Fragment;

// SKELETON: replaced by the real screen
public class ShippingMethodFragment extends Fragment {
}
