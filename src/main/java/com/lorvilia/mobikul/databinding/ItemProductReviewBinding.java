/*
 * Binds one product review row. setProductReview stores the review, marks dirty bit 0x2 and
 * requests a rebind; executeBindings then copies the title, review date, author and details into
 * four text views. The rating RecyclerView is only exposed by id for the caller to fill, and
 * nothing in this class binds it.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

import com.fridayparts.android.R;

public class ItemProductReviewBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();
    static {
        // The review's rating list is found by id and placed in slot 5, after the five tagged
        // views.
        sViewsWithIds.put(R.id.rating_data_rv, 5);
    }
    public final android.support.v7.widget.RecyclerView ratingRecyclerView;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private com.lorvilia.mobikul.model.product.ProductReviewData mProductReview;
    // dirty bits: 0x2 review data, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ItemProductReviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root layout, four text views and the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ratingRecyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        // The first pass runs with a null review, so all four text views start empty.
        invalidateAll();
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

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 4, which alone satisfies both 0x6 checks in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    public void setProductReview(com.lorvilia.mobikul.model.product.ProductReviewData ProductReview) {
        this.mProductReview = ProductReview;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 24 is the id setVariable maps to this setter.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock so a review set during binding triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productReviewReviewBy = null;
        java.lang.String productReviewTitle = null;
        com.lorvilia.mobikul.model.product.ProductReviewData productReview = mProductReview;
        java.lang.String productReviewReviewOn = null;
        java.lang.String productReviewDetails = null;

        // Bit 0x1 is never set in this class, so only a new review or a full rebind gets past this
        // test.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null review leaves all four strings null, which clears the text views rather
                // than keeping old text.
                if (productReview != null) {
                    // read productReview.reviewBy
                    productReviewReviewBy = productReview.getReviewBy();
                    // read productReview.title
                    productReviewTitle = productReview.getTitle();
                    // read productReview.reviewOn
                    productReviewReviewOn = productReview.getReviewOn();
                    // read productReview.details
                    productReviewDetails = productReview.getDetails();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Slots 1 to 4 hold, in order, the title, review date, reviewer and details.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productReviewTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productReviewReviewOn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productReviewReviewBy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productReviewDetails);
        }
    }

    public static ItemProductReviewBinding bind(View root, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, including when the tag is null.
        if (!"layout/item_product_review_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemProductReviewBinding(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 is accepted; any other id returns false and the review stays unchanged.
        switch (variableId) {
            case 24:
                setProductReview((com.lorvilia.mobikul.model.product.ProductReviewData) variable);
                return true;
        }
        return false;
    }
}
