/*
 * Shows or hides an empty-state view based on the review count in a ReviewListResponseData, next
 * to the review RecyclerView. setReviewData registers the object for change callbacks and sets bit
 * 0x1; a whole-object change notice sets the same bit, and invalidateAll sets 0x2. executeBindings
 * runs when either bit is set and writes only the empty view's visibility, leaving the list for
 * callers to fill.
 */
package com.lorvilia.mobikul.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.model.customer.review.ReviewListResponseData;

public class ReviewAddressBinding extends android.databinding.ViewDataBinding  {
    // views
    public final LinearLayout emptyView;
    public final RecyclerView reviewList;
    private final LinearLayout mboundView0;
    // variables
    private ReviewListResponseData reviewData;
    private long dirtyFlags = -1;

    public ReviewAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emptyView = (LinearLayout) bindings[1];
        this.emptyView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewList = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ReviewAddressBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/fragment_review_address_0".equals(view.getTag())) {
            return new ReviewAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id review_rv fills index 2, read as reviewList; the other two views are
        // found by tag.
        sViewsWithIds.put(R.id.review_rv, 2);
    }

    /**
     * Only field id 0, the whole object, triggers a rebind; any single-field notice returns false.
     * A new total count therefore shows only after a whole-object notice, setReviewData or
     * invalidateAll.
     */
    private boolean onReviewDataChanged(ReviewListResponseData reviewData,
                                        int fieldId) {
        switch (fieldId) {
            // whole object
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public void setReviewData(ReviewListResponseData ReviewData) {
        updateRegistration(0, ReviewData);
        this.reviewData = ReviewData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReviewDataChanged((ReviewListResponseData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Starts at 0, which is View.VISIBLE, and changes only when the count is nonzero.
        int emptyViewVisibility = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewListResponseData reviewData = this.reviewData;
        // A null reviewData counts as a total of 0. Example: total 0 or null keeps the empty view
        // VISIBLE; total 3 gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read reviewData.totalCount == 0
                boolean reviewDataTotalCount0 = (reviewData != null ? reviewData.getTotalCount() : 0) == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (reviewDataTotalCount0) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read reviewData.totalCount == 0 ? View.VISIBLE : View.GONE
            if (!reviewDataTotalCount0) {
                emptyViewVisibility = android.view.View.GONE;
            }
        }
        // The same 0x3 mask guards the write, so the visibility is applied only when it was
        // computed above.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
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
        synchronized(this) {
                // 0x2 is the full-refresh bit, which passes the 0x3 mask on its own.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 is the id setReviewData passes to notifyPropertyChanged; every other id returns
        // false.
        switch (variableId) {
            case 24:
                setReviewData((ReviewListResponseData) variable);
                return true;
        }
        return false;
    }
}
