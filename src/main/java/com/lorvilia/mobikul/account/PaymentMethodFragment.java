/*
 * Builds the payment choice from the shipping-method answer passed in the arguments. Each method
 * gets a RadioButton added to the group, and an empty or missing list shows the empty state
 * instead. OrderReviewHandler receives the binding and the chosen shipping method code. On each
 * view creation the payment step is unlocked in the checkout step bar and the review step is
 * locked again.
 */
package com.lorvilia.mobikul.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.databinding.FragmentPaymentMethodBinding;
import com.lorvilia.mobikul.handler.OrderReviewHandler;
import com.lorvilia.mobikul.model.checkout.PaymentMethod;
import com.lorvilia.mobikul.model.checkout.ShippingMethodInfoData;

import java.util.List;

/**
 * The payment step: one RadioButton per payment method the shop offered with the shipping
 * methods, its code as the tag OrderReviewHandler reads.
 */
public class PaymentMethodFragment extends Fragment {

    /**
     * The whole shipping-method answer travels under this key, not only the payment part.
     */
    private static final String KEY_METHODS = "shippingMethodInfo";

    public static Fragment newInstance(ShippingMethodInfoData d) {
        PaymentMethodFragment fragment = new PaymentMethodFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_METHODS, d);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPaymentMethodBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method, container, false);
        ShippingMethodInfoData info = getArguments().getParcelable(KEY_METHODS);
        // The payment methods are not parcelled: after the process was gone they are missing.
        List<PaymentMethod> methods = info.getPaymentMethods();
        // The empty state shows when the list is null as well as when it is empty.
        binding.setShowEmpty(methods == null || methods.isEmpty());
        if (methods != null) {
            for (PaymentMethod method : methods) {
                RadioButton radio = new RadioButton(getActivity());
                // Each button gets its own generated id, which the RadioGroup needs to keep a
                // single check.
                radio.setId(View.generateViewId());
                radio.setText(method.getTitle());
                radio.setTag(method.getCode());
                binding.paymentMethodRg.addView(radio);
            }
        }
        // The shipping method code comes from the answer passed in; BillingShippingFragment passes
        // the same kind of answer straight here for a virtual cart.
        binding.setPresenter(new OrderReviewHandler(getActivity(), binding, info.getSelectedShippingMethodCode()));
        ((CheckoutActivity) getActivity()).getCheckoutActivityData().setPaymentMethodClickable(true);
        ((CheckoutActivity) getActivity()).getCheckoutActivityData().setOrderReviewClickable(false);
        return binding.getRoot();
    }
}
