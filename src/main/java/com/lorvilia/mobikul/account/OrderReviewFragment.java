package com.lorvilia.mobikul.account;

import android.support.v4.app.Fragment;
import com.lorvilia.mobikul.model.checkout.OrderReviewRequestData;

// SKELETON: replaced by the real screen
public class OrderReviewFragment extends Fragment {
    public static Fragment newInstance(OrderReviewRequestData d) { return new OrderReviewFragment(); }
}
