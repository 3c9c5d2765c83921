/*
 * Binds one product thumbnail: setImageUrl stores the URL, marks bit 0x1 and requests a rebind,
 * and executeBindings hands the URL to ViewBindingAdapters.loadImage with no placeholder drawable
 * whenever bit 0x1 or the invalidation bit 0x2 is set. The layout has no observable fields, so
 * onFieldChange always reports no change.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;

public class ItemProductSmallImageViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ShimmerFrameLayout shimmerContainer;
    public final ImageView productImage;
    private String imageUrl;
    /**
     * Bit 0x1 means a new URL and 0x2 means full invalidation; the constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemProductSmallImageViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both views are found by binding tags: the shimmer container at index 0 and the image at
        // index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        shimmerContainer = (ShimmerFrameLayout) bindings[0];
        shimmerContainer.setTag(null);
        productImage = (ImageView) bindings[1];
        productImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemProductSmallImageViewBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_product_small_image_view_0".equals(view.getTag())) {
            return new ItemProductSmallImageViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String imageUrl = this.imageUrl;
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null URL is passed on as well, so clearing the variable also reaches loadImage.
            ViewBindingAdapters.loadImage(productImage, imageUrl, (Drawable) null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                setImageUrl((String) variable);
                return true;
        }
        return false;
    }
}
