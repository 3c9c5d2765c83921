/*
 * Holds the detail of one customer review as Gson reads it: product id, name and image, an overall
 * rating, a per-criterion ratingData list, and the review's date and text. The rating here is a
 * float taken straight from the JSON, unlike ReviewListData, which works out its rating from
 * ratingData. All getters and setters pass values through unchanged, with no defaults beyond
 * Java's: null for the strings and the list, and 0 for the numbers.
 */
package com.lorvilia.mobikul.model.customer.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.product.ProductRatingData;

import java.util.List;

/**
 * Model class to store review details data.
 *
 */

public class ReviewDetailsResponseData extends BaseModel{

    @SerializedName(value = "image")
    @Expose
    private String image;
    @SerializedName(value = "name")
    @Expose
    private String name;
    /**
     * An int here, while ReviewListData reads its "productId" key as a String.
     */
    @SerializedName(value = "productId")
    @Expose
    private int productId;
    /**
     * Used as received with no scaling; a missing key leaves 0.
     */
    @SerializedName(value = "rating")
    @Expose
    private float rating;
    /**
     * Starts as null and stays null without a "ratingData" key, so callers must check it before
     * iterating.
     */
    @SerializedName(value = "ratingData")
    @Expose
    private List<ProductRatingData> ratingData = null;
    @SerializedName(value = "reviewDate")
    @Expose
    private String reviewDate;
    @SerializedName(value = "reviewDetail")
    @Expose
    private String reviewDetail;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getProductId() {
        return productId;
    }

    public float getRating() {
        return rating;
    }

    public List<ProductRatingData> getRatingData() {
        return ratingData;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public String getReviewDetail() {
        return reviewDetail;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setRatingData(List<ProductRatingData> ratingData) {
        this.ratingData = ratingData;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public void setReviewDetail(String reviewDetail) {
        this.reviewDetail = reviewDetail;
    }

}
