/*
 * Binds a layout made of a single RecyclerView, exposed as productReviewList, with no variables
 * and no observed objects. dirtyFlags only marks a pass as pending; executeBindings clears it and
 * updates no view.
 */
package com.lorvilia.mobikul.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class ProductReviewsBinding extends android.databinding.ViewDataBinding  {
    private long dirtyFlags = -1;
    // views
    public final RecyclerView productReviewList;

    public ProductReviewsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root itself is the list, at index 0, the only view mapped.
        this.productReviewList = (RecyclerView) bindings[0];
        this.productReviewList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ProductReviewsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/fragment_product_reviews_0".equals(view.getTag())) {
            return new ProductReviewsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so the one view is found by its tag rather than by id.
        sViewsWithIds = null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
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
        synchronized (this) {
                dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is rejected.
        return false;
    }
}
