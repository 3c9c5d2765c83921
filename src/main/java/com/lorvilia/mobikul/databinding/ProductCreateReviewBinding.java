/*
 * Binds the create-review form: three text inputs kept in step with a CreateReviewData in both
 * directions, a required-field error on each input, a visibility switch for the rating list, and a
 * submit button. Setters and reviewData change callbacks only OR bits into dirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, and touches only the
 * views whose bits are set. Typed text flows back through the three inverse listeners into
 * reviewData. A click passes reviewData and position, read at click time, to the handler.
 */
package com.lorvilia.mobikul.databinding;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.ReviewSubmitHandler;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.product.CreateReviewData;

public class ProductCreateReviewBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so there are no included layouts and mapBindings finds all ten views by their
     * binding tags rather than by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.design.widget.TextInputLayout commentLayout;
    private final ScrollView productCreateReviewContainer;
    private final View ratingSeparator;
    private final TextInputEditText productReviewNickName;
    public final android.support.design.widget.TextInputLayout productReviewNickNameTil;
    public final RecyclerView ratingList;
    private final TextInputEditText productReviewSummary;
    public final android.support.design.widget.TextInputLayout summaryLayout;
    private final TextInputEditText productReviewComment;
    private final Button productReviewSubmit;
    // the review inputs, under the names CreateReviewData focuses on a failed check
    public final TextInputEditText nickNameInput;
    public final TextInputEditText summaryInput;
    public final TextInputEditText commentInput;
    // variables
    private ReviewSubmitHandler reviewHandler;
    /**
     * Only passed through to submitReview on a click; no view is written from it.
     */
    private Integer position;
    private CreateReviewData reviewData;
    /**
     * A null value unboxes to false in executeBindings, which hides the separator and the rating
     * list.
     */
    private Boolean visible;
    // inverse binding listeners, copying the edited text back into reviewData
    private android.databinding.InverseBindingListener nickNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String nickName = android.databinding.adapters.TextViewBindingAdapter.getTextString(productReviewNickName);
            // Reading the field once into a local keeps the null check and the setter call on the
            // same object; with no reviewData the edit is not stored anywhere.
            CreateReviewData reviewData = ProductCreateReviewBinding.this.reviewData;
            if (reviewData != null) {
                reviewData.setNickName(nickName);
            }
        }
    };
    private android.databinding.InverseBindingListener summaryListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String summary = android.databinding.adapters.TextViewBindingAdapter.getTextString(productReviewSummary);
            // Same pattern as the nickname listener, for the summary field.
            CreateReviewData reviewData = ProductCreateReviewBinding.this.reviewData;
            if (reviewData != null) {
                reviewData.setSummary(summary);
            }
        }
    };
    private android.databinding.InverseBindingListener commentListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String comment = android.databinding.adapters.TextViewBindingAdapter.getTextString(productReviewComment);
            // Same pattern again, for the comment field.
            CreateReviewData reviewData = ProductCreateReviewBinding.this.reviewData;
            if (reviewData != null) {
                reviewData.setComment(comment);
            }
        }
    };
    // listeners
    private final View.OnClickListener clickListener;
    /**
     * Bit map: 0x1 reviewData object, 0x2 handler, 0x4 position, 0x8 visible, 0x10 nickName, 0x20
     * summary, 0x40 comment, 0x80 full refresh. The start value of -1 marks everything pending
     * until the constructor's invalidateAll replaces it with 0x80.
     */
    private long dirtyFlags = -1;

    public ProductCreateReviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; reviewData becomes local field 0 in
        // setReviewData, and its change callbacks arrive through onFieldChange.
        super(bindingComponent, root, 1);
        // Ten views, matching the indices 0 to 9 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.commentLayout = (android.support.design.widget.TextInputLayout) bindings[7];
        // Clearing each binding tag after lookup leaves the view's tag free for other use.
        this.commentLayout.setTag(null);
        this.productCreateReviewContainer = (ScrollView) bindings[0];
        this.productCreateReviewContainer.setTag(null);
        this.ratingSeparator = (View) bindings[2];
        this.ratingSeparator.setTag(null);
        this.productReviewNickName = (TextInputEditText) bindings[4];
        this.productReviewNickName.setTag(null);
        this.productReviewSummary = (TextInputEditText) bindings[6];
        this.productReviewSummary.setTag(null);
        this.productReviewComment = (TextInputEditText) bindings[8];
        this.productReviewComment.setTag(null);
        this.productReviewSubmit = (Button) bindings[9];
        this.productReviewSubmit.setTag(null);
        this.productReviewNickNameTil = (android.support.design.widget.TextInputLayout) bindings[3];
        this.productReviewNickNameTil.setTag(null);
        this.ratingList = (RecyclerView) bindings[1];
        this.ratingList.setTag(null);
        this.summaryLayout = (android.support.design.widget.TextInputLayout) bindings[5];
        this.summaryLayout.setTag(null);
        this.nickNameInput = this.productReviewNickName;
        this.summaryInput = this.productReviewSummary;
        this.commentInput = this.productReviewComment;
        setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets 0x80 so the first pass fills every view and attaches the text watchers and the
        // click listener.
        invalidateAll();
    }

    public static ProductCreateReviewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other tag, including null, fails the equals
        // check and throws.
        if ("layout/fragment_product_create_review_0".equals(view.getTag())) {
            return new ProductCreateReviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Maps a reviewData field id to its dirty bit; true asks for a rebind, and any other id
     * returns false with the flags unchanged. Example: id 49 sets 0x10; 0x10 & 0x91 is nonzero, so
     * the nickname text is rewritten, while 0x10 & 0x81 is 0, so the error texts are left as they
     * are.
     */
    private boolean onReviewDataChanged(CreateReviewData reviewData,
                                        int fieldId) {
        switch (fieldId) {
            // comment
            case 23:
                // The lock keeps this OR from racing with executeBindings swapping dirtyFlags to
                // 0.
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            // nickName
            case 49:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            // summary
            case 103:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            // whole object
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int __, View callbackArg_0) {
        // localizes
        final Integer position = this.position;
        final ReviewSubmitHandler reviewHandler = this.reviewHandler;
        final CreateReviewData reviewData = this.reviewData;
        // data binding null check
        boolean reviewHandlerJavaLangObjectNull = false;

        reviewHandlerJavaLangObjectNull = (reviewHandler) != (null);
        if (reviewHandlerJavaLangObjectNull) {
            reviewHandler.submitReview(callbackArg_0, reviewData, position);
        }
    }

    /**
     * Bit 0x2 is in none of executeBindings' masks, so no view changes; the click path reads the
     * new handler on the next click.
     */
    public void setReviewHandler(ReviewSubmitHandler ReviewHandler) {
        this.reviewHandler = ReviewHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setReviewData(CreateReviewData ReviewData) {
        // Moves change observation to the new object under local id 0, so its later field notices
        // reach onFieldChange.
        updateRegistration(0, ReviewData);
        this.reviewData = ReviewData;
        synchronized (this) {
            // 0x1 sits in every reviewData mask (0xf1, 0xc1, 0x91, 0x81, 0xa1), so a new object
            // refreshes all three texts and all three errors.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            // 0x8 feeds only the 0x88 mask, which sets the separator and list visibility.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            // 0x4 is in no mask in executeBindings, so this only updates what the next click
            // passes.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, reviewData, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onReviewDataChanged((CreateReviewData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags for 0 under the lock means changes that arrive during this pass set
        // fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String nickNameError = null;
        String commentError = null;
        String reviewDataGetComment = null;
        ReviewSubmitHandler reviewHandler = this.reviewHandler;
        String reviewDataGetNickName = null;
        Integer position = this.position;
        CreateReviewData reviewData = this.reviewData;
        Boolean visible = this.visible;
        String summaryError = null;
        String reviewDataSummary;
        // 0xf1 covers reviewData, its three fields and full refresh. When none of these is set,
        // every text and error value stays null, and their setters below are skipped too, because
        // each of their masks falls inside 0xf1.
        if ((dirtyFlags & 0xf1L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0 && reviewData != null) {
                // read reviewData.comment
                reviewDataGetComment = reviewData.getComment();
            }
            if ((dirtyFlags & 0x91L) != 0 && reviewData != null) {
                // read reviewData.nickName
                reviewDataGetNickName = reviewData.getNickName();
            }
            if ((dirtyFlags & 0x81L) != 0) {
                boolean reviewDataSummaryValidated;
                boolean reviewDataCommentValidated;
                boolean reviewDataNickNameValidated;
                // With no reviewData all three inputs count as not validated, so each layout gets
                // the required-field message.
                if (reviewData != null) {
                    reviewDataCommentValidated = reviewData.isCommentValidated();
                    reviewDataNickNameValidated = reviewData.isNickNameValidated();
                    reviewDataSummaryValidated = reviewData.isSummaryValidated();
                } else {
                    reviewDataSummaryValidated = false;
                    reviewDataNickNameValidated = false;
                    reviewDataCommentValidated = false;
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (reviewDataCommentValidated) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (reviewDataNickNameValidated) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (reviewDataSummaryValidated) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // a blank error text while valid, the required field message otherwise
                commentError = reviewDataCommentValidated ? " " : this.commentLayout.getResources().getString(R.string.msg_this_is_a_required_field);
                nickNameError = reviewDataNickNameValidated ? " " : this.productReviewNickNameTil.getResources().getString(R.string.msg_this_is_a_required_field);
                summaryError = reviewDataSummaryValidated ? " " : this.summaryLayout.getResources().getString(R.string.msg_this_is_a_required_field);
            }
            if ((dirtyFlags & 0xa1L) != 0 && reviewData != null) {
                // read reviewData.summary
                reviewDataSummary = reviewData.getSummary();
            } else {
                reviewDataSummary = null;
            }
        } else {
            reviewDataSummary = null;
            commentError = null;
            nickNameError = null;
            summaryError = null;
            reviewDataGetComment = null;
            reviewDataGetNickName = null;
        }
        int visibleViewVISIBLEViewGONE;
        if ((dirtyFlags & 0x88L) != 0) {
            // read visible.booleanValue()
            boolean visibleBoolean = android.databinding.DynamicUtil.safeUnbox(visible);
            if ((dirtyFlags & 0x88L) != 0) {
                if (visibleBoolean) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // read visible.booleanValue() ? View.VISIBLE : View.GONE
            visibleViewVISIBLEViewGONE = visibleBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            // This 0 is never applied, because the visibility setters below need the same 0x88
            // bits that were absent here.
            visibleViewVISIBLEViewGONE = 0;
        }
        // Errors are reapplied only for a new reviewData or a full refresh (0x81), not for
        // single-field edits, so typing does not rerun validation here.
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindingAdapters.setError(this.commentLayout, commentError, false);
            ViewBindingAdapters.setError(this.productReviewNickNameTil, nickNameError, false);
            ViewBindingAdapters.setError(this.summaryLayout, summaryError, false);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.ratingSeparator.setVisibility(visibleViewVISIBLEViewGONE);
            this.ratingList.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so the value written back by nickNameListener does not feed back into the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productReviewNickName, reviewDataGetNickName);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Watchers and the click listener are attached only on full refresh (0x80). The
            // inverse listener in the last argument is what sends each edit to its onChange.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productReviewNickName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nickNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productReviewSummary, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, summaryListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productReviewComment, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, commentListener);
            this.productReviewSubmit.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productReviewSummary, reviewDataSummary);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productReviewComment, reviewDataGetComment);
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

    /**
     * Assigns rather than ORs, because 0x80 alone passes every mask in executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes by the same ids the setters pass to notifyPropertyChanged; an unknown id returns
        // false with nothing changed, and a value of the wrong type fails at the cast.
        switch (variableId) {
            case 24:
                setReviewData((CreateReviewData) variable);
                return true;
            case 28:
                setReviewHandler((ReviewSubmitHandler) variable);
                return true;
            case 56:
                setPosition((Integer) variable);
                return true;
            case 110:
                setVisible((Boolean) variable);
                return true;
        }
        return false;
    }
}
