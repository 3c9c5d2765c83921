/*
 * Holds typed references to a full-screen image layout: a custom view pager for large images, and
 * a horizontal scroll strip whose linear container holds the small image buttons. bind() checks
 * the root view's layout tag. The constructor then maps the view tree into a four-slot array,
 * casts each slot to its field and marks everything dirty. No variables are bound, so
 * executeBindings only clears the dirty flags, and callers work with the views through the public
 * fields.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.customviews.ExtendedViewPager;

public class FullScreenImageScrollBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so these ids take slots 1 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.full_screen_product_view_pager, 1);
        sViewsWithIds.put(R.id.small_image_btn_hsv, 2);
        sViewsWithIds.put(R.id.small_image_container, 3);
    }
    // views
    public final ExtendedViewPager fullScreenProductViewPager;
    private final android.widget.RelativeLayout mboundView0;
    public final HorizontalScrollView smallImageBtnHsv;
    public final LinearLayout smallImageContainer;

    public FullScreenImageScrollBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fullScreenProductViewPager = (ExtendedViewPager) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smallImageBtnHsv = (HorizontalScrollView) bindings[2];
        this.smallImageContainer = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The single bit 0x1 means a full rebind; any non-zero value makes hasPendingBindings report
     * true until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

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

    public static FullScreenImageScrollBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and is rejected here, before
        // the constructor's casts could fail on it.
        if (!"layout/activity_full_screen_image_scroll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FullScreenImageScrollBinding(bindingComponent, view);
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
            // Copying and clearing under the lock means that a flag set by another thread after
            // this point starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
