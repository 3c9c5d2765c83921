package com.lorvilia.mobikul.account;

import android.support.v4.app.Fragment;

// SKELETON: replaced by the real screen
public class OrderListFragment extends Fragment {
    public static Fragment newInstance(boolean b) { return new OrderListFragment(); }
}
