/*
 * Backs a review form through data binding. Each text setter records whether its value is
 * non-empty, stores the value and notifies observers of a property id. isFormValidated checks the
 * flags in the order nickname, summary, comment, and moves focus to the first failing input of the
 * CreateReviewFragment held by the NewProductActivity.
 */
package com.lorvilia.mobikul.model.product;

import android.content.Context;
import android.databinding.BaseObservable;

import com.lorvilia.mobikul.account.CreateReviewFragment;
import com.lorvilia.mobikul.activity.NewProductActivity;

public class CreateReviewData extends BaseObservable {

    private String nickName;
    private String comment;
    private String summary;
    /**
     * The three flags start false, so a form whose setters were never called fails validation at
     * the nickname step.
     */
    private boolean nickNameValidated;
    private boolean commentValidated;
    private boolean summaryValidated;

    public String getComment() {
        return comment;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSummary() {
        return summary;
    }

    public boolean isCommentValidated() {
        return commentValidated;
    }

    /**
     * context must be a NewProductActivity and the fragment must be registered under its simple
     * class name as tag; otherwise the cast throws ClassCastException or getBinding throws
     * NullPointerException.
     */
    public boolean isFormValidated(Context context) {
        CreateReviewFragment createReviewFragment = (CreateReviewFragment) ((NewProductActivity) context).getSupportFragmentManager().findFragmentByTag(CreateReviewFragment.class.getSimpleName());
        // Checks run in screen order and return at the first failure, so only one input gets focus
        // per call.
        if (!isNickNameValidated()) {
            createReviewFragment.getBinding().nickNameInput.requestFocus();
            return false;
        }
        if (!isSummaryValidated()) {
            createReviewFragment.getBinding().summaryInput.requestFocus();
            return false;
        }
        if (!isCommentValidated()) {
            createReviewFragment.getBinding().commentInput.requestFocus();
            return false;
        }
        return true;
    }

    public boolean isNickNameValidated() {
        return nickNameValidated;
    }

    public boolean isSummaryValidated() {
        return summaryValidated;
    }

    public void setComment(String comment) {
        // The flag is set before the value, from isEmpty alone; a null argument throws here before
        // anything is stored, and whitespace-only text counts as valid.
        setCommentValidated(!comment.isEmpty());
        this.comment = comment;
        // Notifies only after both flag and value are updated, so listeners read a consistent
        // state.
        notifyPropertyChanged(23);
    }

    public void setCommentValidated(boolean commentValidated) {
        this.commentValidated = commentValidated;
    }

    public void setNickName(String nickName) {
        setNickNameValidated(!nickName.isEmpty());
        this.nickName = nickName;
        notifyPropertyChanged(49);
    }

    public void setNickNameValidated(boolean nickNameValidated) {
        this.nickNameValidated = nickNameValidated;
    }

    public void setSummary(String summary) {
        setSummaryValidated(!summary.isEmpty());
        this.summary = summary;
        notifyPropertyChanged(103);
    }

    public void setSummaryValidated(boolean summaryValidated) {
        this.summaryValidated = summaryValidated;
    }
}
