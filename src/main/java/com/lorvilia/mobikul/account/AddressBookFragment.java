package com.lorvilia.mobikul.account;

import android.support.v4.app.Fragment;

// SKELETON: replaced by the real screen
public class AddressBookFragment extends Fragment {
    public static Fragment newInstance() { return new AddressBookFragment(); }
}
