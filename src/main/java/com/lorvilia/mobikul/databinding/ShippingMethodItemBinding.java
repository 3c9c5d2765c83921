/*
 * Binds one checkout shipping-method row: a radio button labelled with the method, and a text that
 * shows either the price or an error message. executeBindings decides from the method's error
 * string. An empty error shows the radio and the price in the primary colour. Anything else hides
 * the radio and shows the error text in red. The whole computation reruns when the method is set
 * or on a full rebind.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.model.checkout.ShippingMethodDetailData;

public class ShippingMethodItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView priceText;
    public final android.widget.RadioButton methodRadio;
    // variables
    private ShippingMethodDetailData mShippingMethod;
    /**
     * 0x1 marks a new method and 0x2 a full rebind. Bits 0x4–0x80 are only set on the local copy,
     * to record the error branch.
     */
    private long mDirtyFlags = -1L;

    public ShippingMethodItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root row, 1 the radio and 2 the price text; no view is looked up by id
        // alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.methodRadio = (android.widget.RadioButton) bindings[1];
        this.methodRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ShippingMethodItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_checkout_shipping_method_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShippingMethodItemBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setShippingMethod(ShippingMethodDetailData ShippingMethod) {
        this.mShippingMethod = ShippingMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mShippingMethodError = null;
        boolean mShippingMethodErrorIsEmpty = false;
        ShippingMethodDetailData shippingMethod = mShippingMethod;
        int methodRadioVisibility;
        java.lang.String methodRadioShippingMethodLabel;
        int priceTextColor;

        if ((dirtyFlags & 0x3L) != 0) {
            if (shippingMethod != null) {
                mShippingMethodError = shippingMethod.getError();
                methodRadioShippingMethodLabel = shippingMethod.getLabel();
            } else {
                methodRadioShippingMethodLabel = null;
            }


            // Only a non-null, empty error counts as no error. A null error, or a null shipping
            // method, leaves the flag false, so the row takes the error branch with the radio
            // GONE.
            if (mShippingMethodError != null) {
                mShippingMethodErrorIsEmpty = mShippingMethodError.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(mShippingMethodErrorIsEmpty) {
                    // 0x8 marks the no-error case and is the bit that allows the price to be
                    // fetched below.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // Visibility and colour both derive from the same flag, so a visible radio always
            // comes with the primary-coloured price.
            methodRadioVisibility = mShippingMethodErrorIsEmpty ?
                    View.VISIBLE : View.GONE;
            priceTextColor = mShippingMethodErrorIsEmpty ?
                    getColorFromResource(priceText, R.color.text_color_primary) : getColorFromResource(priceText, android.R.color.holo_red_light);
        } else {
            methodRadioVisibility = 0;
            mShippingMethodErrorIsEmpty = false;
            methodRadioShippingMethodLabel = null;
            mShippingMethodError = null;
            priceTextColor = 0;
        }
        // without an error the price is shown, otherwise the error text
        java.lang.String priceOrError = (dirtyFlags & 0x8L) != 0 && shippingMethod != null ? shippingMethod.getPrice() : null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!mShippingMethodErrorIsEmpty) {
                // With a null error this assigns null, so the price text is left empty.
                priceOrError = mShippingMethodError;
            }
        } else {
            priceOrError = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceOrError);
            this.priceText.setTextColor(priceTextColor);
            // The label is written even while the radio is hidden, so it is already correct if a
            // later rebind finds no error.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.methodRadio, methodRadioShippingMethodLabel);
            this.methodRadio.setVisibility(methodRadioVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                // A value of another type for id 24 fails the cast and throws ClassCastException.
                setShippingMethod((ShippingMethodDetailData) variable);
                return true;
        }
        return false;
    }
}
