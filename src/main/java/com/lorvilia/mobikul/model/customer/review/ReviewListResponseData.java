/*
 * Holds one page of a customer's reviews as ReviewListData entries, with the server's total count
 * read from its own key.
 */
package com.lorvilia.mobikul.model.customer.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.List;

public class ReviewListResponseData  extends BaseModel{

    /**
     * Null when the key is missing, so callers must check it before iterating.
     */
    @SerializedName(value = "reviewList")
    @Expose
    private List<ReviewListData> reviewList = null;
    /**
     * Read from its own key; nothing here ties it to the size of reviewList.
     */
    @SerializedName(value = "totalCount")
    @Expose
    private int totalCount;

    public List<ReviewListData> getReviewList() {
        return reviewList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setReviewList(List<ReviewListData> reviewList) {
        this.reviewList = reviewList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
