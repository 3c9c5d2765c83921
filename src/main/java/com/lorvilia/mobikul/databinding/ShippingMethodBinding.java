/*
 * Binds a shipping-method screen: a continue button, a scroll view and a radio group inside a root
 * RelativeLayout, plus a handler and a ShippingMethodInfoData. The setters store their values, set
 * bits 0x1 and 0x2 and request a rebind. executeBindings writes to views only for bit 0x4, set by
 * invalidateAll, when it attaches the click listener. A click then reads the handler and shipping
 * method as they are at that moment and passes them to selectShippingMethod, so later setter calls
 * take effect without attaching anything again.
 */
package com.lorvilia.mobikul.databinding;

import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.ShippingMethodHandler;
import com.lorvilia.mobikul.model.checkout.ShippingMethodInfoData;

public class ShippingMethodBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {
    // views
    public final Button btnContinueShippingMethod;
    public final NestedScrollView scrollView;
    public final RadioGroup payMethodRg;
    private final RelativeLayout mboundView0;
    // variables
    private ShippingMethodHandler shippingListener;
    private ShippingMethodInfoData shippingMethod;
    // listeners
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1;

    public ShippingMethodBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four views. The scroll view and radio group, at indices 2 and 3, are found by id through
        // sViewsWithIds; the button and root are found by tag, and only those two have their tags
        // cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnContinueShippingMethod = (Button) bindings[1];
        this.btnContinueShippingMethod.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView = (NestedScrollView) bindings[2];
        this.payMethodRg = (RadioGroup) bindings[3];
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    public static ShippingMethodBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/fragment_shipping_method_0".equals(view.getTag())) {
            return new ShippingMethodBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        // The view with id shipping_method_rg fills index 3, which the constructor reads as
        // payMethodRg.
        sViewsWithIds.put(R.id.shipping_method_rg, 3);
    }

    /**
     * Only field id 0, the whole object, sets a bit; any single-field notice returns false and
     * triggers no rebind.
     */
    private boolean onShippingMethodChanged(ShippingMethodInfoData shippingMethod,
                                            int fieldId) {
        switch (fieldId) {
            // whole object
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int __, View callbackArg_0) {
        boolean shippingListenerJavaLangObjectNull = false;
        // localizes
        final ShippingMethodHandler shippingListener = this.shippingListener;
        final ShippingMethodInfoData shippingMethod = this.shippingMethod;
        // data binding null check

        shippingListenerJavaLangObjectNull = (shippingListener) != (null);
        if (shippingListenerJavaLangObjectNull) {
            shippingListener.selectShippingMethod(callbackArg_0, shippingMethod);
        }
    }

    public void setShippingListener(ShippingMethodHandler ShippingListener) {
        this.shippingListener = ShippingListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setShippingMethod(ShippingMethodInfoData ShippingMethod) {
        // Registers the object under local id 0, so its change notices reach onFieldChange and
        // then onShippingMethodChanged.
        updateRegistration(0, ShippingMethod);
        this.shippingMethod = ShippingMethod;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShippingMethodChanged((ShippingMethodInfoData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShippingMethodHandler shippingListener = null;
        ShippingMethodInfoData shippingMethod = null;

        shippingListener = this.shippingListener;
        shippingMethod = this.shippingMethod;
        // Only 0x4 is tested, so bits 0x1 and 0x2 from the setters write no view. Example:
        // setShippingMethod sets 0x1, and 0x1 & 0x4 is 0, so nothing is written.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnContinueShippingMethod.setOnClickListener(clickListener);
        }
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

    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, which is the one bit this pass acts on.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 and 28 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        switch (variableId) {
            case 24:
                setShippingMethod((ShippingMethodInfoData) variable);
                return true;
            case 28:
                setShippingListener((ShippingMethodHandler) variable);
                return true;
        }
        return false;
    }
}
