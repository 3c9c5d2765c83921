package com.lorvilia.mobikul.model.checkout;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Which checkout steps the step bar lets the user go back to; a step becomes clickable once it
 * has been reached. The ids passed to notifyPropertyChanged are the ones CheckoutActivityBinding
 * observes.
 */
public class CheckoutActivityData extends BaseObservable {
    /**
     * All three start false, so only the first step is reachable until the setters run.
     */
    private boolean shippingMethodClickable;
    private boolean paymentMethodClickable;
    private boolean orderReviewClickable;

    @Bindable
    public boolean isShippingMethodClickable() {
        return shippingMethodClickable;
    }

    public void setShippingMethodClickable(boolean shippingMethodClickable) {
        this.shippingMethodClickable = shippingMethodClickable;
        // Notifies on every call, even when the value has not changed.
        notifyPropertyChanged(76);
    }

    @Bindable
    public boolean isPaymentMethodClickable() {
        return paymentMethodClickable;
    }

    public void setPaymentMethodClickable(boolean paymentMethodClickable) {
        this.paymentMethodClickable = paymentMethodClickable;
        notifyPropertyChanged(53);
    }

    @Bindable
    public boolean isOrderReviewClickable() {
        return orderReviewClickable;
    }

    public void setOrderReviewClickable(boolean orderReviewClickable) {
        this.orderReviewClickable = orderReviewClickable;
        notifyPropertyChanged(50);
    }
}
