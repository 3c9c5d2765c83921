/*
 * Keeps a checkout progress strip of step buttons and connector lines in step with a
 * CheckoutActivityData object, a showShipping switch and a CheckoutStepNavigator. The setters and
 * the change callbacks from the observed data only record dirty bits under the object lock and ask
 * for a rebind. executeBindings later takes and clears those bits, reads the current values and
 * updates only the view groups whose bits were set. Clicks on the first, shipping and payment
 * buttons come back through _internalCallbackOnClick, which forwards them with the current data to
 * the handler.
 */
package com.lorvilia.mobikul.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.model.checkout.CheckoutActivityData;

public class CheckoutActivityBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the container is found by its id, at binding slot 8; slots 0 to 7 are the tagged root,
     * buttons and lines, whose tags the constructor clears after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    private final LinearLayout rootLayout;
    private final ImageView paymentButton;
    private final ImageView paymentLine;
    private final ImageView reviewButton;
    private final ImageView reviewLine;
    private final ImageView shippingButton;
    private final ImageView shippingLine;
    /**
     * Public and untouched by any binding below; only its reference is kept.
     */
    public final FrameLayout container;
    private final ImageView firstButton;
    /**
     * Each listener carries a source id (1 first, 2 shipping, 3 payment) that
     * _internalCallbackOnClick switches on to pick the navigation call.
     */
    private final View.OnClickListener shippingClickListener;
    private final View.OnClickListener paymentClickListener;
    private final View.OnClickListener firstClickListener;
    // variables
    private com.lorvilia.mobikul.handler.CheckoutStepNavigator handler;
    private CheckoutActivityData data;
    private boolean showShipping;

    public CheckoutActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 1 matches the single observed slot, local field id 0, which setData registers
        // for data.
        super(bindingComponent, root, 1);
        // Nine slots: 0 to 7 come from tagged views in the layout, and 8 comes from the container
        // id listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (ImageView) bindings[1];
        this.firstButton.setTag(null);
        this.shippingLine = (ImageView) bindings[2];
        this.shippingLine.setTag(null);
        this.shippingButton = (ImageView) bindings[3];
        this.shippingButton.setTag(null);
        this.paymentLine = (ImageView) bindings[4];
        this.paymentLine.setTag(null);
        this.paymentButton = (ImageView) bindings[5];
        this.paymentButton.setTag(null);
        this.reviewLine = (ImageView) bindings[6];
        this.reviewLine.setTag(null);
        this.reviewButton = (ImageView) bindings[7];
        this.reviewButton.setTag(null);
        setRootTag(root);
        // listeners
        shippingClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        paymentClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        firstClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings sees every group as dirty and also attaches the
        // first-step listener, which is only set under the invalidate-all bit.
        invalidateAll();
    }

    public static CheckoutActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root view whose tag is not this layout's marker, so a binding is never built
        // over another layout's view tree.
        if (!"layout/activity_checkout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CheckoutActivityBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing is enough: 0x40 is part of every mask tested in
                // executeBindings (0x42, 0x49, 0x51, 0x61, 0x79), so each group is recomputed.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only sets bit 0x4, which no mask in executeBindings tests; the new handler takes effect at
     * the next click, because _internalCallbackOnClick reads the field at that moment.
     */
    public void setHandler(com.lorvilia.mobikul.handler.CheckoutStepNavigator handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setData(CheckoutActivityData data) {
        // Moves the change registration for local field 0 to the new object, so its property
        // changes arrive in onFieldChange.
        updateRegistration(0, data);
        this.data = data;
        synchronized(this) {
            // Bit 0x1 is in the payment, shipping and review masks, so a new data object redraws
            // all three steps.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setShowShipping(boolean showShipping) {
        // Bit 0x2 only reaches the 0x42 group, which sets the visibility of the shipping line and
        // button.
        this.showShipping = showShipping;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the data registration, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((CheckoutActivityData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(CheckoutActivityData Data, int fieldId) {
        // Maps a notified property to its own dirty bit so only the affected step is redrawn; for
        // example a paymentMethodClickable change (53) sets 0x10, which passes only the 0x51 and
        // 0x79 tests. Field id 0 sets 0x1 as setData does, which redraws every step. Returning
        // true tells the caller a rebind is needed; unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // orderReviewClickable
            case 50: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            // paymentMethodClickable
            case 53: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            // shippingMethodClickable
            case 76: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Fields are copied into locals once, so the null check and the call use the same handler
        // and data even if a setter runs meanwhile.
        final com.lorvilia.mobikul.handler.CheckoutStepNavigator handler = this.handler;
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // data
        CheckoutActivityData data = this.data;

        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, a click is ignored; data is passed as it stands and can be null.
        if (handlerJavaLangObjectNull) {
            // Source ids 2 and 3 come from the listeners that executeBindings puts on the shipping
            // and payment buttons, and 1 from the first button's listener.
            switch(sourceId) {
                case 2: {
                    handler.navigateToSecondStep(callbackArg_0, data);
                    break;
                }
                case 3: {
                    handler.navigateToPaymentStep(callbackArg_0, data);
                    break;
                }
                case 1: {
                    handler.navigateToFirstStep(callbackArg_0, data);
                    break;
                }
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter that runs during this pass
        // marks fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // data.paymentMethodClickable
        boolean dataPaymentMethodClickable = false;
        // data.shippingMethodClickable
        boolean dataShippingMethodClickable = false;
        // data.orderReviewClickable
        boolean dataOrderReviewClickable = false;
        // drawable of paymentLine
        Drawable paymentLineDrawable = null;
        // drawable of paymentButton
        Drawable paymentButtonDrawable = null;
        // drawable of shippingLine
        Drawable shippingLineDrawable = null;
        // drawable of shippingButton
        Drawable shippingButtonDrawable = null;
        // drawable of reviewLine
        Drawable reviewLineDrawable = null;
        // drawable of reviewButton
        Drawable reviewButtonDrawable = null;
        // showShipping
        boolean showShipping = this.showShipping;
        // data
        CheckoutActivityData data = this.data;
        // visibility of the shipping step
        int showShippingViewGONEViewVISIBLE = 0;

        // showShipping true gives View.GONE (8) and hides the shipping line and button; false
        // gives View.VISIBLE (0).
        if ((dirtyFlags & 0x42L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (showShipping) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // showShipping ? View.GONE : View.VISIBLE
            showShippingViewGONEViewVISIBLE = ((showShipping) ? (8) : (0));
        }
        // 0x79 joins data, the three clickable bits and invalidate all; each step then has its own
        // mask of data, its clickable bit and invalidate all.
        if ((dirtyFlags & 0x79L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                // With data null the clickable value stays false, so the step is drawn disabled
                // and its button is made not clickable.
                if (data != null) {
                    dataPaymentMethodClickable = data.isPaymentMethodClickable();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (dataPaymentMethodClickable) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // Worked case: setData with paymentMethodClickable true gives flags 0x1; 0x1 &
                // 0x51 is nonzero, so the line gets checkout_line_top_enabled and the button gets
                // bg_btn_checkout_enabled.
                if (dataPaymentMethodClickable) {
                    paymentLineDrawable = (getDrawableFromResource(paymentLine, R.drawable.checkout_line_top_enabled));
                }
                else {
                    paymentLineDrawable = (getDrawableFromResource(paymentLine, R.drawable.checkout_line_top_disabled));
                }
                paymentButtonDrawable = ((dataPaymentMethodClickable) ? (getDrawableFromResource(paymentButton, R.drawable.bg_btn_checkout_enabled))
                    : (getDrawableFromResource(paymentButton, R.drawable.bg_btn_checkout_disabled)));
            }
            // Same pattern for shipping under mask 0x49, which is data, shippingMethodClickable
            // and invalidate all.
            if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    dataShippingMethodClickable = data.isShippingMethodClickable();
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (dataShippingMethodClickable) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if (dataShippingMethodClickable) {
                    shippingLineDrawable = (getDrawableFromResource(shippingLine, R.drawable.checkout_line_top_enabled));
                }
                else {
                    shippingLineDrawable = (getDrawableFromResource(shippingLine, R.drawable.checkout_line_top_disabled));
                }
                shippingButtonDrawable = ((dataShippingMethodClickable) ? (getDrawableFromResource(this.shippingButton, R.drawable.bg_btn_checkout_enabled))
                    : (getDrawableFromResource(this.shippingButton, R.drawable.bg_btn_checkout_disabled)));
            }
            // Review uses mask 0x61 and makes the same enabled or disabled choice for its button
            // and line.
            if ((dirtyFlags & 0x61L) != 0) {
                if (data != null) {
                    dataOrderReviewClickable = data.isOrderReviewClickable();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (dataOrderReviewClickable) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                reviewButtonDrawable = ((dataOrderReviewClickable) ? (getDrawableFromResource(reviewButton, R.drawable.bg_btn_checkout_enabled))
                    : (getDrawableFromResource(reviewButton, R.drawable.bg_btn_checkout_disabled)));
                reviewLineDrawable = ((dataOrderReviewClickable) ? (getDrawableFromResource(reviewLine, R.drawable.checkout_line_top_enabled))
                    : (getDrawableFromResource(reviewLine, R.drawable.checkout_line_top_disabled)));
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The first button's listener never changes, so it is attached only on a full
            // invalidation.
            this.firstButton.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shippingLine, shippingLineDrawable);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.shippingButton, shippingButtonDrawable);
            // setOnClick attaches the listener and sets the button's clickable state from the
            // flag.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.shippingButton, shippingClickListener, dataShippingMethodClickable);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Both shipping views share one visibility value; it is applied separately from their
            // drawables, so a rebind of data alone leaves visibility as it was.
            this.shippingLine.setVisibility(showShippingViewGONEViewVISIBLE);
            this.shippingButton.setVisibility(showShippingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.paymentLine, paymentLineDrawable);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.paymentButton, paymentButtonDrawable);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.paymentButton, paymentClickListener, dataPaymentMethodClickable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.reviewLine, reviewLineDrawable);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.reviewButton, reviewButtonDrawable);
            // The review button only has its clickable state set here; no click listener is
            // attached to it in this class.
            this.reviewButton.setClickable(dataOrderReviewClickable);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): showShipping
        flag 2 (0x4L): handler
        flag 3 (0x8L): data.shippingMethodClickable
        flag 4 (0x10L): data.paymentMethodClickable
        flag 5 (0x20L): data.orderReviewClickable
        flag 6 (0x40L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids match those the setters send to notifyPropertyChanged: 24 data, 28 handler, 42
        // showShipping. An unknown id returns false, a value of the wrong type throws
        // ClassCastException, and null for 42 throws NullPointerException on unboxing.
        switch (variableId) {
            case 24:
                setData((CheckoutActivityData) variable);
                return true;
            case 28:
                setHandler((com.lorvilia.mobikul.handler.CheckoutStepNavigator) variable);
                return true;
            case 42:
                setShowShipping((boolean) variable);
                return true;
        }
        return false;
    }
}
