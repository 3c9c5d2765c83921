/*
 * Binds a layout holding a root RelativeLayout and a RecyclerView, and exposes both views as
 * public fields. The constructor finds the two views, clears the root's tag and schedules a first
 * binding pass through invalidateAll(). Pending work is a bit mask guarded by the object's lock.
 * invalidateAll() and the field-change callback set bits, hasPendingBindings() tests them, and
 * executeBindings() clears them without writing to any view.
 */
package com.lorvilia.mobikul.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.model.customer.downloadable.DownloadableProductListData;

public class DownloadableProductsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding tag, so mapBindings finds it by this id and stores it at
        // slot 1 of the returned array. Slot 0 holds the root.
        sViewsWithIds.put(R.id.my_downloadable_rv, 1);
    }

    public final RecyclerView downloadableProductsRv;
    public final RelativeLayout rootLayout;
    // Bit mask of pending changes that still have to be bound to the views.
    private long mDirtyFlags = -1L;

    public DownloadableProductsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Array size 2 covers slot 0 (the root) and slot 1 (the list).
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag that marked this view for mapping is cleared once it has been read.
        this.rootLayout.setTag(null);
        this.downloadableProductsRv = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Rejects any root whose tag is not this layout's marker string and throws RuntimeException
     * naming the actual tag; a null tag also fails the equals check.
     */
    public static DownloadableProductsBinding bind(View root, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_downloadable_products_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new DownloadableProductsBinding(bindingComponent, root);
    }

    /**
     * Field id 0 sets bit 0 and reports the change as handled; every other id returns false and
     * marks nothing.
     */
    private boolean onChangeDownloadableProductListData(DownloadableProductListData model, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                break;
            }
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDownloadableProductListData((DownloadableProductListData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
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

    /**
     * Replaces the whole mask with bit 1 instead of OR-ing, then requestRebind() schedules a
     * binding pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
