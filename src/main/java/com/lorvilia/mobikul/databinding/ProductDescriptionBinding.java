/*
 * Binds a layout whose root RelativeLayout holds a WebView, and exposes the WebView; it has no
 * variables and observes nothing. The WebView is found by its id through sViewsWithIds, and the
 * root is found by its tag. dirtyFlags only records whether a pass is pending, and executeBindings
 * just clears it.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.fridayparts.android.R;

public class ProductDescriptionBinding extends android.databinding.ViewDataBinding  {
    private long dirtyFlags = -1;
    // views
    public final WebView wvProductDescription;
    private final RelativeLayout mboundView0;

    public ProductDescriptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, and two views: the root at index 0 and the WebView at index 1.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.wvProductDescription = (WebView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ProductDescriptionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/fragment_product_description_0".equals(view.getTag())) {
            return new ProductDescriptionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static fields are set when the class loads, before any constructor runs, so the constructor
     * above can pass them to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id description_wv fills index 1, which the constructor reads as
        // wvProductDescription.
        sViewsWithIds.put(R.id.description_wv, 1);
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
