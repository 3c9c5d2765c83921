/*
 * Binds the subcategory screen and exposes its root layout and a RecyclerView found by id. With no
 * variables, each pass only clears the dirty flags that invalidateAll sets.
 */
package com.lorvilia.mobikul.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.fridayparts.android.R;

public class ActivitySubCategoryBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list is found by id, so the constructor leaves its tag in place.
        sViewsWithIds.put(R.id.subcategory_rv, 1);
    }

    public final RecyclerView subcategoryRecycler;
    private final LinearLayout rootLayout;

    private long m_OldDirtyFlags = 0xffffffffffffffffL;

    public ActivitySubCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        subcategoryRecycler = (RecyclerView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public static ActivitySubCategoryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout is rejected with a RuntimeException.
        if (!"layout/activity_sub_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySubCategoryBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object var, int fieldId_) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
            // Sets bit 0x1 so one pass is pending; that pass writes nothing and clears the bit.
            m_OldDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }
}
