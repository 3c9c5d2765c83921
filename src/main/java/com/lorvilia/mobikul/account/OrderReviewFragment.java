/*
 * Shows the order-review answer handed in through the arguments. The answer is bound to the
 * layout, its items fill the product list, and PlaceOrderHandler is the layout's presenter. On
 * each view creation it unlocks the review step in the checkout activity's step bar.
 */
package com.lorvilia.mobikul.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.adapter.OrderReviewAdapter;
import com.lorvilia.mobikul.databinding.FragmentOrderReviewBinding;
import com.lorvilia.mobikul.handler.PlaceOrderHandler;
import com.lorvilia.mobikul.model.checkout.OrderReviewRequestData;

/**
 * The last checkout step: addresses, methods, products and totals as the shop answered the
 * order review, and the button that places the order.
 */
public class OrderReviewFragment extends Fragment {

    private static final String KEY_REVIEW = "orderReview";

    public static Fragment newInstance(OrderReviewRequestData d) {
        OrderReviewFragment fragment = new OrderReviewFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_REVIEW, d);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOrderReviewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_review, container, false);
        // The whole review comes back from the arguments; it must not be null, since its getter is
        // called below.
        OrderReviewRequestData review = getArguments().getParcelable(KEY_REVIEW);
        binding.setData(review);
        binding.setPresenter(new PlaceOrderHandler(getActivity()));
        // Without review data or items the product list gets no adapter and stays empty.
        if (review.getOrderReviewData() != null && review.getOrderReviewData().getItems() != null) {
            binding.productRecyclerView.setAdapter(new OrderReviewAdapter(getActivity(), review.getOrderReviewData().getItems()));
        }
        ((CheckoutActivity) getActivity()).getCheckoutActivityData().setOrderReviewClickable(true);
        return binding.getRoot();
    }
}
