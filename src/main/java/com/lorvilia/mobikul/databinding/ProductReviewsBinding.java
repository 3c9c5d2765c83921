package com.lorvilia.mobikul.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for the product reviews list. The root RecyclerView is the only bound view, and it holds
 * no variables.
 */
public class ProductReviewsBinding extends android.b.m  {
    private long dirtyFlags = -1;
    // views
    public final RecyclerView productReviewList;

    public ProductReviewsBinding(android.b.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With one bound view and no id map, the root at index 0 is the list itself.
        final Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.productReviewList = (RecyclerView) bindings[0];
        this.productReviewList.setTag(null);
        a(root);
        invalidateAll();
    }

    public static ProductReviewsBinding bind(View view, android.b.d bindingComponent) {
        if ("layout/fragment_product_reviews_0".equals(view.getTag())) {
            return new ProductReviewsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


    private static final android.b.m.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void b() {
        synchronized (this) {
            // Only clears the flags. The list content is not touched by this binding.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean c() {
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
        e();
    }
}
