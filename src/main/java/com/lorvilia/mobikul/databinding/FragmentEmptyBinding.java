/*
 * Binds the empty-state layout, a LinearLayout holding an image and a message, and has no
 * variables to set, so the binding only hands the two views to the caller.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for the empty screen: a LinearLayout root with an image and a message, and no bound
 * variables.
 */
public class FragmentEmptyBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both child views are looked up by id, so only the root carries a binding tag to clear.
        sViewsWithIds.put(com.fridayparts.android.R.id.empty_image, 1);
        sViewsWithIds.put(com.fridayparts.android.R.id.empty_message, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView emptyImage;
    public final android.widget.TextView emptyMessage;
    private long mDirtyFlags = -1L;

    public FragmentEmptyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed objects, since nothing can be set.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyImage = (android.widget.ImageView) bindings[1];
        this.emptyMessage = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit; executeBindings only clears it, as there are no values to
            // write.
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
        // Every variable id is rejected by returning false.
        return false;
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
    }

    public static FragmentEmptyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view was inflated from fragment_empty.
        if (!"layout/fragment_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEmptyBinding(bindingComponent, view);
    }
}
