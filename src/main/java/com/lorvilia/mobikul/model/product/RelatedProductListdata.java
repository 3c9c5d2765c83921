package com.lorvilia.mobikul.model.product;

import android.media.Rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Each entry holds review fields (details, reviewer, date, title) despite the class name.
 */
public class RelatedProductListdata {

    @SerializedName(value = "details")
    @Expose
    private String details;

    /**
     * This is android.media.Rating, the platform media rating class, not a class of this app; Gson
     * must build it by reflection from whatever the JSON holds.
     */
    @SerializedName(value = "ratings")
    @Expose
    private List<Rating> ratings = null;

    @SerializedName(value = "reviewBy")
    @Expose
    private String reviewBy;

    @SerializedName(value = "reviewOn")
    @Expose
    private String reviewOn;

    @SerializedName(value = "title")
    @Expose
    private String title;

    public String getDetails() {
        return details;
    }

    public List<Rating> getRatings() {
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

    public void setRatings(List<Rating> ratings) {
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
