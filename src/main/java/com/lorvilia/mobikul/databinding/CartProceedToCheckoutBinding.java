/*
 * Binds the checkout bottom sheet. Its three buttons forward clicks to a CartCheckoutOptions
 * handler, and its proceed button is shown or hidden by a boolean. setHandler and setEnabled store
 * the value, set a dirty bit and request a rebind. executeBindings then applies visibility when
 * the enabled bit or the initial bit is set, and attaches the click listeners only on the initial
 * pass. Each listener carries a source id that _internalCallbackOnClick maps to a handler method.
 * The handler is read at click time, so swapping it needs no new listeners.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import com.lorvilia.mobikul.handler.CartCheckoutOptions;

public class CartProceedToCheckoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.Button cancelButton;
    private final android.widget.Button proceedButton;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.Button backButton;
    // variables
    private CartCheckoutOptions mHandler;
    private boolean mEnabled;
    // listeners
    private final View.OnClickListener mAndroidViewViewOnClickListener;
    private final View.OnClickListener mAndroidViewViewOnClickListener1;
    private final View.OnClickListener mAndroidViewViewOnClickListener2;

    public CartProceedToCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        this.cancelButton = (android.widget.Button) bindings[1];
        this.cancelButton.setTag(null);
        this.proceedButton = (android.widget.Button) bindings[2];
        this.proceedButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.Button) bindings[3];
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        mAndroidViewViewOnClickListener2 = new OnClickListener(this, 3);
        mAndroidViewViewOnClickListener1 = new OnClickListener(this, 2);
        invalidateAll();
    }

    public static CartProceedToCheckoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/bottom_sheet_cart_proceed_to_checkout_0".equals(view.getTag())) {
            return new CartProceedToCheckoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the initial-pass bit. Right after construction dirtyFlags is 4, so 4 & 0x5 is
            // nonzero and visibility is applied from mEnabled, which is false by default and gives
            // GONE. Also, 4 & 0x4 attaches all three listeners.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CartCheckoutOptions _androidViewViewOnClickListener1 = null;
        boolean _localClassMethod1 = false;
        CartCheckoutOptions _androidViewViewOnClickListener2 = null;
        CartCheckoutOptions _androidViewViewOnClickListener = null;
        boolean _localClassMethod = false;
        boolean _localClassMethod2 = false;


        // Each branch reads mHandler afresh, and while no handler is set the click is dropped
        // silently.
        switch (sourceId) {
            case 2: {
                _androidViewViewOnClickListener1 = mHandler;
                _localClassMethod1 = (_androidViewViewOnClickListener1 != null);

                if (_localClassMethod1) {
                    _androidViewViewOnClickListener1.onLoginClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                _androidViewViewOnClickListener2 = mHandler;
                _localClassMethod2 = (_androidViewViewOnClickListener2 != null);

                if (_localClassMethod2) {
                    _androidViewViewOnClickListener2.onSignUpClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                _androidViewViewOnClickListener = mHandler;
                _localClassMethod = (_androidViewViewOnClickListener != null);

                if (_localClassMethod) {
                    _androidViewViewOnClickListener.onCheckoutClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Sets bit 0x2, which executeBindings does not test, because the listeners read mHandler when
     * clicked rather than being rebuilt.
     */
    public void setHandler(CartCheckoutOptions Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable routes to setHandler.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1. For example, setEnabled(true) after the first pass leaves dirtyFlags at 1. The
     * next pass then applies VISIBLE to the proceed button without reattaching the listeners.
     */
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = mEnabled;
        CartCheckoutOptions handler = mHandler;

        int _androidViewVisibilityEnabledViewVISIBLEViewGONE = 0;

        // Bit 0x1 (enabled) or bit 0x4 (initial pass) requires the visibility to be recomputed. A
        // handler change alone leaves the button as it is.
        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

                // read enabled ? View.VISIBLE : View.GONE
                _androidViewVisibilityEnabledViewVISIBLEViewGONE = enabled ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on the initial pass, because the listener objects never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelButton.setOnClickListener(mAndroidViewViewOnClickListener1);
            this.proceedButton.setOnClickListener(mAndroidViewViewOnClickListener);
            this.backButton.setOnClickListener(mAndroidViewViewOnClickListener2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read enabled ? View.VISIBLE : View.GONE
            this.proceedButton.setVisibility(_androidViewVisibilityEnabledViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): enabled ? View.VISIBLE : View.GONE
        flag 4 (0x10L): enabled ? View.VISIBLE : View.GONE
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id. The cast to boolean unboxes, so a null or non-Boolean value
        // throws rather than returning false.
        switch (variableId) {
            case 28:
                setHandler((CartCheckoutOptions) variable);
                return true;
            case 35:
                setEnabled((boolean) variable);
                return true;
        }
        // Unknown ids return false, so the caller can tell that the variable was not taken.
        return false;
    }
}
