/*
 * Binds the review details screen to a ReviewDetailsResponseData object and a ProductNavigator
 * click handler. Setting the review registers it for change notification and marks bit 0x1.
 * executeBindings then copies its name, date, detail text, rating and image into the views. It
 * hides the rating bar for ratings of 0 or less and hides the shimmer for a missing or empty image
 * URL. A click on the product image opens the reviewed product through the handler, using the
 * values current at click time.
 */
package com.lorvilia.mobikul.databinding;

import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.ProductNavigator;
import com.lorvilia.mobikul.helper.BindingUtil;
import com.lorvilia.mobikul.model.customer.review.ReviewDetailsResponseData;

public class ActivityReviewBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The rating data list is found by id, so the constructor gives it no setTag(null).
        sViewsWithIds.put(R.id.rating_data_rv, 7);
    }

    public final RecyclerView ratingDataRecycler;
    public final ShimmerFrameLayout shimmerLayout;
    private final CoordinatorLayout rootLayout;
    private final TextView reviewerName;
    private final TextView reviewDate;
    private final TextView reviewDetail;
    private final RatingBar ratingBar;
    public final ImageView productImage;
    private final View.OnClickListener mCallback5;
    /**
     * Both variables are read again at click time as well as during binding.
     */
    private ReviewDetailsResponseData reviewDetails;
    private ProductNavigator reviewClickHandler;

    // dirty bits: 0x1 reviewDetails, 0x2 reviewClickHandler, 0x4 full rebind
    private long m_OldDirtyFlags = 0xffffffffffffffffL;

    /**
     * One observable slot is reserved for the review data, and mapBindings returns 8 entries. The
     * final invalidateAll requests a first pass with the full-rebind bit, which also attaches the
     * click listener.
     */
    public ActivityReviewBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        final Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        reviewerName = (TextView) bindings[1];
        reviewerName.setTag(null);
        reviewDate = (TextView) bindings[4];
        reviewDate.setTag(null);
        reviewDetail = (TextView) bindings[5];
        reviewDetail.setTag(null);
        ratingBar = (RatingBar) bindings[6];
        ratingBar.setTag(null);
        productImage = (ImageView) bindings[3];
        productImage.setTag(null);
        ratingDataRecycler = (RecyclerView) bindings[7];
        shimmerLayout = (ShimmerFrameLayout) bindings[2];
        shimmerLayout.setTag(null);
        setRootTag(view);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static ActivityReviewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout is rejected with a RuntimeException.
        if (!"layout/activity_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReviewBinding(bindingComponent, view);
    }

    /**
     * Only id 0 marks the review data dirty; every other property change is ignored and returns
     * false.
     */
    private boolean onChangeData(ReviewDetailsResponseData reviewDetails, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    m_OldDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int fieldId, Object var, int fieldId_) {
        switch (fieldId) {
            case 0:
                return onChangeData((ReviewDetailsResponseData) var, fieldId_);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock so changes made during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = m_OldDirtyFlags;
            m_OldDirtyFlags = 0;
        }

        int shimmerVisibility = 0;
        float reviewDetailsRating = 0f;
        int reviewDetailsRatingJavaLangFloat00f = 0;
        String reviewDetailsReviewDate = null;
        String reviewDetailsReviewDetail = null;
        String reviewDetailsName = null;
        String reviewDetailsImage = null;
        ReviewDetailsResponseData reviewDetails = this.reviewDetails;
        boolean reviewDetailsImageJavaLangObjectNull = false;
        ProductNavigator reviewClickHandler = this.reviewClickHandler;
        boolean reviewDetailsImageNotEmpty = false;
        boolean reviewDetailsRatingJavaLangFloat00f12 = false;


        // Mask 0x5 means the review data changed or a full rebind is pending. With null data all
        // values keep their defaults: null texts, a rating of 0, and both rating bar and shimmer
        // GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            if (reviewDetails != null) {
                reviewDetailsReviewDate = reviewDetails.getReviewDate();
                reviewDetailsName = reviewDetails.getName();
                reviewDetailsReviewDetail = reviewDetails.getReviewDetail();
                reviewDetailsImage = reviewDetails.getImage();
                reviewDetailsRating = reviewDetails.getRating();
            }
            reviewDetailsImageJavaLangObjectNull = (reviewDetailsImage != null);
            // Only a positive rating shows the bar: a rating of 0 gives GONE and 3.5 gives
            // VISIBLE.
            reviewDetailsRatingJavaLangFloat00f12 = reviewDetailsRating > 0f;
            if ((dirtyFlags & 0x5L) != 0) {
                if (reviewDetailsImageJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (reviewDetailsRatingJavaLangFloat00f12) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            reviewDetailsRatingJavaLangFloat00f = (reviewDetailsRatingJavaLangFloat00f12 ? View.VISIBLE : View.GONE);
        }
        // Local bit 0x100 is set only for a non-null image, so the empty check runs just then; a
        // null image is forced to false below.
        if ((dirtyFlags & 0x100L) != 0) {
            reviewDetailsImageNotEmpty = (reviewDetailsImage != null ? !reviewDetailsImage.isEmpty() : true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (!reviewDetailsImageJavaLangObjectNull) {
                reviewDetailsImageNotEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (reviewDetailsImageNotEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            shimmerVisibility = (reviewDetailsImageNotEmpty ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reviewerName, reviewDetailsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reviewDate, reviewDetailsReviewDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reviewDetail, reviewDetailsReviewDetail);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, reviewDetailsRating);
            this.ratingBar.setVisibility(reviewDetailsRatingJavaLangFloat00f);
            // No placeholder drawable is given for the product image.
            BindingUtil.bindSrcDrawable(this.productImage, reviewDetailsImage, (Drawable) null);
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        // The listener is attached only on a full rebind because the click reads the handler and
        // review when it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.productImage.setOnClickListener(this.mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // There is one click source, so the source id is not checked. Nothing happens unless both
        // handler and review are set. The click passes the view, the product id and the same name
        // that is shown in reviewerName.
        ProductNavigator reviewClickHandler = this.reviewClickHandler;
        boolean reviewClickHandlerJavaLangObjectNull = (reviewClickHandler != null);
        ReviewDetailsResponseData reviewDetails = this.reviewDetails;
        boolean reviewDetailsJavaLangObjectNull = (reviewDetails != null);
        if (reviewClickHandlerJavaLangObjectNull && reviewDetailsJavaLangObjectNull) {
            reviewClickHandler.openProduct(callbackArg_0, reviewDetails.getProductId(), reviewDetails.getName());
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

    public void setReviewClickHandler(ProductNavigator reviewClickHandler) {
        // The handler is read at click time, so the new value applies from the next click.
        this.reviewClickHandler = reviewClickHandler;
        synchronized (this) {
            m_OldDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setReviewDetails(ReviewDetailsResponseData reviewDetails) {
        // updateRegistration moves the slot-0 listener to this review object so its property
        // changes reach onChangeData.
        updateRegistration(0, reviewDetails);
        this.reviewDetails = reviewDetails;
        synchronized (this) {
            m_OldDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 remains, and both the 0x5 mask and the listener check include it, so
            // the next pass rebinds everything.
            m_OldDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 24 goes to the review setter and id 28 to the handler setter; unknown ids return
        // false.
        switch (variableId) {
            case 24:
                setReviewDetails((ReviewDetailsResponseData) variable);
                return true;
            case 28:
                setReviewClickHandler((ProductNavigator) variable);
                return true;
        }
        return false;
    }
}
