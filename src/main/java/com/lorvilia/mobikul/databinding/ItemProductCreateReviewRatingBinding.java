/*
 * Binds one rating row of a review form in both directions. setRatingForm stores the form data and
 * sets dirty bit 1, and executeBindings copies the form's name and rating value into the text view
 * and rating bar. An inverse listener copies the bar's rating back into the form whenever the bar
 * changes. Bit 2 marks full invalidation: the inverse listener is attached only on that pass,
 * while name and rating refresh on either bit.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorvilia.mobikul.model.product.RatingFormData;

public class ItemProductCreateReviewRatingBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RatingBar ratingBar;
    private long mDirtyFlags;
    private RatingFormData mRatingForm;
    private final LinearLayout container;
    private final TextView nameView;
    // Writes the rating chosen by the user back into the form data.
    private android.databinding.InverseBindingListener mRatingBarListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the bar's current rating. If no form is set, the change is not stored
            // anywhere.
            float rating = ItemProductCreateReviewRatingBinding.this.ratingBar.getRating();
            RatingFormData ratingFormData = ItemProductCreateReviewRatingBinding.this.mRatingForm;
            if ((ratingFormData != null ? 1 : 0) != 0) {
                // For example, a change to 4 stars calls setRatingValue(4.0f) on the current form.
                // No rebind follows here, because the bar already shows that value.
                ratingFormData.setRatingValue(rating);
            }
        }
    };

    public ItemProductCreateReviewRatingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots found by binding tag: container 0, name 1, rating bar 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.ratingBar = (RatingBar) bindings[2];
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemProductCreateReviewRatingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged for variant 0 of this layout is accepted; any other tag throws.
        if (!"layout/item_product_create_review_rating_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductCreateReviewRatingBinding(bindingComponent, view);
    }

    public void setRatingForm(RatingFormData ratingForm) {
        this.mRatingForm = ratingForm;
        synchronized (this) {
            // Bit 1 makes the next pass push the form's name and rating into the views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the changed values to the views according to the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The mask is copied and cleared under the lock, so a form set during the pass is
            // applied on a later pass.
            this.mDirtyFlags = 0;
        }
        float ratingValue = 0.0f;
        String name = null;
        RatingFormData ratingForm = this.mRatingForm;
        // Mask 3 is the form's bit 1 or the full bit 2. With a null form the bar is set to 0 and
        // the name to null.
        if ((dirtyFlags & 3) != 0) {
            if (ratingForm != null) {
                ratingValue = ratingForm.getRatingValue();
                name = ratingForm.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingValue);
        }
        if ((dirtyFlags & 2) != 0) {
            // Only on full invalidation, because the listener object is fixed and reads
            // mRatingForm when a change happens. setListeners gets no plain change listener, only
            // the inverse one, so bar changes reach onChange above.
            android.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar, (RatingBar.OnRatingBarChangeListener) null, this.mRatingBarListener);
        }
    }

    // Reports whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 makes the next pass both refresh the views and install the inverse
            // listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 is known, the same id setRatingForm reports; any other id returns false.
        switch (variableId) {
            case 24:
                setRatingForm((RatingFormData) variable);
                return true;
        }
        return false;
    }
}
