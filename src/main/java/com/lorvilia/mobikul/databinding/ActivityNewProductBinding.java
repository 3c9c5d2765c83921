/*
 * Binds a layout whose root view is a single ViewPager and exposes that pager as a field. The
 * layout has no variables, so setVariable always returns false and a binding pass only clears its
 * pending bits.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

public class ActivityNewProductBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * The 0 passed to the superclass means there are no observable slots. mapBindings gets one
     * slot, filled by the root ViewPager at index 0, and no id table.
     */
    public ActivityNewProductBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.viewPager = ((android.support.v4.view.ViewPager) bindings[0]);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only bit in use; once set, hasPendingBindings reports true until executeBindings
     * clears it.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the pending bits under the lock; no view here depends on data.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Throws a RuntimeException unless the view carries the new-product layout tag.
     */
    public static ActivityNewProductBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_new_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewProductBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
