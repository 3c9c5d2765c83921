/*
 * Binds the splash screen and exposes only its root RelativeLayout. There are no bound variables
 * and no views found by id, so sViewsWithIds is null and mapBindings fills a single slot.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class ActivitySplashScreenBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final RelativeLayout rootLayout;

    private long m_OldDirtyFlags = 0xffffffffffffffffL;

    public ActivitySplashScreenBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static ActivitySplashScreenBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout is rejected with a RuntimeException.
        if (!"layout/activity_splash_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashScreenBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object var, int fieldId_) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the only effect of a pass, since no view values are bound.
        synchronized (this) {
            dirtyFlags = m_OldDirtyFlags;
            m_OldDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (m_OldDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1 so hasPendingBindings reports true until the next pass clears it.
            m_OldDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
