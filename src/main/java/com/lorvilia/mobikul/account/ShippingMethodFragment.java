package com.lorvilia.mobikul.account;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.databinding.ShippingMethodBinding;
import com.lorvilia.mobikul.databinding.ShippingMethodItemBinding;
import com.lorvilia.mobikul.handler.ShippingMethodHandler;
import com.lorvilia.mobikul.model.checkout.CheckoutActivityData;
import com.lorvilia.mobikul.model.checkout.ShippingMethod;
import com.lorvilia.mobikul.model.checkout.ShippingMethodDetailData;
import com.lorvilia.mobikul.model.checkout.ShippingMethodInfoData;

import java.util.ArrayList;
import java.util.List;

/**
 * The shipping step: the shop's shipping methods for the addresses, each carrier's title over its
 * rates; a rate the shop cannot offer shows its reason instead of a choice. The chosen code is
 * kept in the ShippingMethodInfoData that ShippingMethodHandler hands to the payment step.
 */
public class ShippingMethodFragment extends Fragment {

    /**
     * The key under which newInstance stores the info and onCreateView reads it back.
     */
    private static final String KEY_METHODS = "shippingMethodInfo";

    public static ShippingMethodFragment newInstance(ShippingMethodInfoData shippingMethodInfo) {
        ShippingMethodFragment fragment = new ShippingMethodFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_METHODS, shippingMethodInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ShippingMethodBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_method, container, false);
        // The info comes only from newInstance. Without it, the next lines fail on null.
        final ShippingMethodInfoData info = getArguments().getParcelable(KEY_METHODS);
        binding.setShippingMethod(info);
        binding.setShippingListener(new ShippingMethodHandler(getActivity()));
        // The rates sit in their own rows inside the RadioGroup, so it cannot keep one checked:
        // checking one unchecks the others here.
        final List<RadioButton> radios = new ArrayList<>();
        // With no methods at all, the group stays empty and nothing can be chosen.
        if (info.getShippingMethods() != null) {
            for (ShippingMethod group : info.getShippingMethods()) {
                TextView title = new TextView(getActivity());
                title.setText(group.getTitle());
                title.setTypeface(null, Typeface.BOLD);
                binding.payMethodRg.addView(title);
                // A carrier without rates shows its title alone.
                if (group.getMethod() == null) {
                    continue;
                }
                for (final ShippingMethodDetailData method : group.getMethod()) {
                    // attachToParent is true, so each rate row is added to the RadioGroup here,
                    // after its carrier's title.
                    ShippingMethodItemBinding item = DataBindingUtil.inflate(inflater, R.layout.item_checkout_shipping_method, binding.payMethodRg, true);
                    item.setShippingMethod(method);
                    item.executePendingBindings();
                    // Every method needs a non-null code. A selected code of null or an unknown
                    // code leaves every rate unchecked.
                    item.methodRadio.setChecked(method.getCode().equals(info.getSelectedShippingMethodCode()));
                    // The listener goes on after the initial check, so building the list never
                    // writes to info.
                    item.methodRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton button, boolean checked) {
                            if (!checked) {
                                return;
                            }
                            // The radios list spans every carrier, so one rate stays checked over
                            // the whole list. Each unchecked button calls its own listener with
                            // false, which returns at once.
                            for (RadioButton other : radios) {
                                if (other != button) {
                                    other.setChecked(false);
                                }
                            }
                            // info is the object bound to the page, whose selected code
                            // ShippingMethodHandler passes on.
                            info.setSelectedShippingMethodCode(method.getCode());
                        }
                    });
                    radios.add(item.methodRadio);
                }
            }
        }
        // Back on this step (also by the back key), the later steps are to be passed again.
        CheckoutActivityData steps = ((CheckoutActivity) getActivity()).getCheckoutActivityData();
        // The host must be CheckoutActivity, or the cast above fails.
        steps.setShippingMethodClickable(true);
        steps.setPaymentMethodClickable(false);
        steps.setOrderReviewClickable(false);
        return binding.getRoot();
    }
}
