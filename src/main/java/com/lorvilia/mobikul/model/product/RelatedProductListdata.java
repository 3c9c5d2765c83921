/*
 * Holds one review entry parsed by Gson: a title, details text, the reviewer, the review date as
 * raw text and a list of ratings, with accessors that only get and set fields.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedProductListdata {

    @SerializedName(value = "details")
    @Expose
    private String details;

    /**
     * Each rating's label and value, as ProductReviewData reads them.
     */
    @SerializedName(value = "ratings")
    @Expose
    private List<ProductRatingData> ratings = null;

    @SerializedName(value = "reviewBy")
    @Expose
    private String reviewBy;

    /**
     * Kept as the string the JSON sent; no date parsing happens here.
     */
    @SerializedName(value = "reviewOn")
    @Expose
    private String reviewOn;

    @SerializedName(value = "title")
    @Expose
    private String title;

    public String getDetails() {
        return details;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object; it
     * is null when the JSON had no ratings key.
     */
    public List<ProductRatingData> getRatings() {
        return ratings;
    }

    public String getReviewBy() {
        return reviewBy;
    }

    public String getReviewOn() {
        return reviewOn;
    }

    public String getTitle() {
        return title;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setRatings(List<ProductRatingData> ratings) {
        this.ratings = ratings;
    }

    public void setReviewBy(String reviewBy) {
        this.reviewBy = reviewBy;
    }

    public void setReviewOn(String reviewOn) {
        this.reviewOn = reviewOn;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
