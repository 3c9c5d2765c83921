/*
 * A data binding class for fingerprint_login_layout with no variables; it only maps the layout's
 * views into fields. The constructor resolves the root and three id views into slots 0 to 3
 * through sViewsWithIds. The dirty flags go through the usual invalidate and execute cycle, but
 * executeBindings has nothing to write. bind() checks the root's layout tag before wrapping it.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for the fingerprint sign-in panel: the sensor icon, a status line and the "use password"
 * button, which the sign-in screen drives; no bound variables.
 */
public class FingerprintLoginLayoutBinding extends android.databinding.ViewDataBinding {
    /**
     * The layout includes no other binding layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fridayparts.android.R.id.fingerprint_icon, 1);
        sViewsWithIds.put(com.fridayparts.android.R.id.fingerprint_status, 2);
        sViewsWithIds.put(com.fridayparts.android.R.id.use_password_button, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView fingerprintIcon;
    public final android.widget.TextView fingerprintStatus;
    public final android.widget.Button usePasswordButton;
    /**
     * Starts with every bit set, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public FingerprintLoginLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observed fields to register.
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapped, and setRootTag then ties this binding to
        // the root.
        this.rootLayout.setTag(null);
        this.fingerprintIcon = (android.widget.ImageView) bindings[1];
        this.fingerprintStatus = (android.widget.TextView) bindings[2];
        this.usePasswordButton = (android.widget.Button) bindings[3];
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass, which here only clears the flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; with no expressions there is nothing else to
        // do.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FingerprintLoginLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws, naming the
        // tag it had.
        if (!"layout/fingerprint_login_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FingerprintLoginLayoutBinding(bindingComponent, view);
    }
}
