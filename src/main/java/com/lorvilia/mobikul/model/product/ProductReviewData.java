/*
 * Gson fills the review text fields and its list of per-aspect ratings from their @SerializedName
 * keys. Each nested entry is parsed as a ProductRatingData, whose getRating turns the percentage
 * into stars.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A customer review shown on the product page.
 */
public class ProductReviewData {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("details")
    private String details;
    @Expose
    @SerializedName("reviewBy")
    private String reviewBy;
    /**
     * Kept as the server's date text; nothing here parses it.
     */
    @Expose
    @SerializedName("reviewOn")
    private String reviewOn;

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getReviewBy() {
        return reviewBy;
    }

    public String getReviewOn() {
        return reviewOn;
    }

    /**
     * Left null, not empty, when the reply has no "ratings" key, so a caller must null-check
     * before iterating.
     */
    @Expose
    @SerializedName("ratings")
    private java.util.List<ProductRatingData> ratings;

    public java.util.List<ProductRatingData> getRatings() {
        return ratings;
    }
}
