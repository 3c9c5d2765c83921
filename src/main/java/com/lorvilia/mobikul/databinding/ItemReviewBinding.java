/*
 * Binds one review row: setReview and setHandler store their values and mark bits, and
 * executeBindings copies the review's product name, date, details, rating and thumbnail into the
 * row. Tapping the row container goes through a numbered callback into _internalCallbackOnClick,
 * which opens the review by id through the handler read at click time. No fields are observed, so
 * later changes inside a ReviewListData show only after setReview or invalidateAll.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.ReviewNavigator;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.customer.review.ReviewListData;

public class ItemReviewBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView thumbnailImage;
    public final ShimmerFrameLayout shimmerContainer;
    private final LinearLayout reviewContainer;
    private final TextView productNameText;
    private final TextView dateText;
    private final TextView detailsText;
    private final RatingBar ratingBar;
    private final View.OnClickListener mCallback10;
    private ReviewListData review;
    private ReviewNavigator handler;
    /**
     * Bit 0x1 means a new handler, 0x2 a new review and 0x4 full invalidation; invalidateAll
     * replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemReviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven views: indexes 0 to 5 come from binding tags, and index 6 is the shimmer container
        // found by id, whose tag is left as it is.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        reviewContainer = (LinearLayout) bindings[0];
        reviewContainer.setTag(null);
        productNameText = (TextView) bindings[1];
        productNameText.setTag(null);
        dateText = (TextView) bindings[3];
        dateText.setTag(null);
        detailsText = (TextView) bindings[4];
        detailsText.setTag(null);
        ratingBar = (RatingBar) bindings[5];
        ratingBar.setTag(null);
        thumbnailImage = (ImageView) bindings[2];
        thumbnailImage.setTag(null);
        shimmerContainer = (ShimmerFrameLayout) bindings[6];
        setRootTag(root);
        // Source id 1 belongs to the only callback, so _internalCallbackOnClick doesn't switch on
        // it.
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ItemReviewBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_review_0".equals(view.getTag())) {
            return new ItemReviewBinding(bindingComponent, view);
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
        ReviewNavigator handler = this.handler;
        ReviewListData review = this.review;
        String reviewProName;
        String reviewThumbNail;
        String reviewDate;
        float reviewRating;
        String reviewDetails;
        // Review fields are read on a review change or full invalidation; a null review gives
        // empty texts, a rating of 0 and a null image URL, and these are still written below.
        if ((dirtyFlags & 0x6L) != 0L && review != null) {
            reviewProName = review.getProName();
            reviewThumbNail = review.getThumbNail();
            reviewDate = review.getDate();
            reviewRating = review.getRating();
            reviewDetails = review.getDetails();
        } else {
            reviewRating = 0.0F;
            reviewDate = null;
            reviewThumbNail = null;
            reviewProName = null;
            reviewDetails = null;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // The click listener is attached only on full invalidation.
            reviewContainer.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(productNameText, reviewProName);
            TextViewBindingAdapter.setText(dateText, reviewDate);
            TextViewBindingAdapter.setText(detailsText, reviewDetails);
            RatingBarBindingAdapter.setRating(ratingBar, reviewRating);
            ViewBindingAdapters.loadImage(thumbnailImage, reviewThumbNail, (Drawable) null);
        }
    }

    /**
     * Bit 0x1 isn't part of any mask in executeBindings, so a new handler changes no view and
     * takes effect at the next click.
     */
    public void setHandler(ReviewNavigator handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setReview(ReviewListData review) {
        this.review = review;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        ReviewNavigator handler = this.handler;
        ReviewListData review = this.review;
        // A tap before both the handler and the review are set does nothing.
        if (handler != null && review != null) {
            handler.openReview(callbackArg, review.getId());
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The shimmer container is the only view looked up by id.
        sViewsWithIds.put(R.id.shimmer_container, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 24 and 28 match the ids that setReview and setHandler pass to notifyPropertyChanged.
        switch (variableId) {
            case 24:
                setReview((ReviewListData) variable);
                return true;
            case 28:
                setHandler((ReviewNavigator) variable);
                return true;
        }
        return false;
    }
}
