/*
 * Binds the logged-out header of the end navigation drawer, whose login and register buttons
 * forward clicks to a SocialLoginController. setHandler only stores the controller and marks a
 * bit. The listeners, created once in the constructor with source ids 1 and 2, are attached on the
 * initial binding pass, and _internalCallbackOnClick looks up the controller when a click arrives.
 * The welcome text and scroll view are exposed as fields and not touched by the binding.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.SocialLoginController;

public class CustomNavEndHeaderLoggedoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The welcome text and the account scroll view take slots 3 and 4. Slots 1 and 2 are the
        // buttons, found by layout tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.nav_header_welcome_tv, 3);
        sViewsWithIds.put(R.id.my_account_view, 4);
    }
    // views
    public final android.widget.Button loginButton;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.TextView welcomeText;
    public final android.widget.Button registerButton;
    // variables
    private SocialLoginController mHandler;
    // listeners
    private final View.OnClickListener mAndroidViewViewOnClickListener;
    private final View.OnClickListener mAndroidViewViewOnClickListener1;

    public CustomNavEndHeaderLoggedoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, sViewsWithIds);
        this.loginButton = (android.widget.Button) bindings[1];
        this.loginButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[4];
        this.welcomeText = (android.widget.TextView) bindings[3];
        this.registerButton = (android.widget.Button) bindings[2];
        this.registerButton.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener = new OnClickListener(this, 2);
        mAndroidViewViewOnClickListener1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static CustomNavEndHeaderLoggedoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/custom_nav_end_header_loggedout_0".equals(view.getTag())) {
            return new CustomNavEndHeaderLoggedoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the initial-pass bit, which executeBindings tests before attaching the
            // listeners.
            mDirtyFlags = 2;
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
        SocialLoginController _androidViewViewOnClickListener1 = null;
        boolean _localClassMethod1 = false;
        SocialLoginController _androidViewViewOnClickListener = null;
        boolean _localClassMethod = false;


        // Source id 1 calls openLogin and id 2 calls openSignUp. Either is ignored while the
        // controller is null, so clicks before setHandler do nothing.
        switch (sourceId) {
            case 1: {
                _androidViewViewOnClickListener = mHandler;
                _localClassMethod = (_androidViewViewOnClickListener != null);

                if (_localClassMethod) {
                    _androidViewViewOnClickListener.openLogin(callbackArg_0);
                }
                break;
            }
            case 2: {
                _androidViewViewOnClickListener1 = mHandler;
                _localClassMethod1 = (_androidViewViewOnClickListener1 != null);

                if (_localClassMethod1) {
                    _androidViewViewOnClickListener1.openSignUp(callbackArg_0);
                }
                break;
            }
        }
    }

    public void setHandler(SocialLoginController Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x1 is not tested by executeBindings. Nothing on the view side depends on the
            // controller, since it is read on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
        SocialLoginController handler = mHandler;
        // Runs only when bit 0x2 is set, that is, after construction or invalidateAll. For
        // example, setHandler alone leaves dirtyFlags at 1, so this pass skips the block and the
        // listeners already attached keep working.
        if ((dirtyFlags & 0x2L) != 0) {

            this.loginButton.setOnClickListener(mAndroidViewViewOnClickListener1);
            this.registerButton.setOnClickListener(mAndroidViewViewOnClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 28 is recognised; every other id returns false.
        switch (variableId) {
            case 28:
                setHandler((SocialLoginController) variable);
                return true;
        }
        return false;
    }
}
