/*
 * Wraps a layout whose root relative layout holds a single web view, and exposes that web view as
 * a public field. bind() checks the root's layout tag, the constructor maps the tree into a
 * two-slot array, and invalidateAll sets one dirty bit. With no variables, executeBindings only
 * clears that bit.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

public class LinkedinLoginBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view takes slot 1 because mapBindings keeps slot 0 for the root.
        sViewsWithIds.put(com.fridayparts.android.R.id.webView, 1);
    }
    // views
    public final android.webkit.WebView webView;
    private final android.widget.RelativeLayout mboundView0;

    public LinkedinLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is the only view whose tag is cleared after mapping; the web view is left as it
        // is.
        this.mboundView0.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single full-rebind bit, so
                // hasPendingBindings stays true until the next executeBindings pass.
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

    public static LinkedinLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_linkedin_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LinkedinLoginBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock is the whole pass here, since no expressions are bound to
            // any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }
}
