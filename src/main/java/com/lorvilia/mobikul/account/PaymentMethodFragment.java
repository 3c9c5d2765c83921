package com.lorvilia.mobikul.account;

import android.support.v4.app.Fragment;
import com.lorvilia.mobikul.model.checkout.ShippingMethodInfoData;

// SKELETON: replaced by the real screen
public class PaymentMethodFragment extends Fragment {
    public static Fragment newInstance(ShippingMethodInfoData d) { return new PaymentMethodFragment(); }
}
