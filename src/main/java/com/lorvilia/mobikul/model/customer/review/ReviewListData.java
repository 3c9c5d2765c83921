/*
 * Holds one entry of a customer's review list as Gson reads it: date, details, ids, product name,
 * thumbnail, type id and per-criterion rating data. getRating does not read a stored value; it
 * works out a five-star figure from ratingData each time it is called and logs the result.
 * ratingData starts as an empty list, so when the response has no "ratingData" key, getRating
 * returns 0 without meeting a null list. The other getters and setters pass values through
 * unchanged.
 */
package com.lorvilia.mobikul.model.customer.review;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.product.ProductRatingData;

import java.util.ArrayList;
import java.util.List;

public class ReviewListData {
    /**
     * Log tag passed to Log.d in getRating.
     */
    private static final String TAG = ReviewListData.class.getClass().getSimpleName();

    @SerializedName(value = "date")
    @Expose
    private String date;
    @SerializedName(value = "details")
    @Expose
    private String details;
    @SerializedName(value = "id")
    @Expose
    private int id;
    @SerializedName(value = "proName")
    @Expose
    private String proName;
    @SerializedName(value = "productId")
    @Expose
    private String productId;
    /**
     * The empty-list default, unlike the null defaults in the other response types, keeps
     * getRating's loop and isEmpty check working when the key is absent.
     */
    @SerializedName(value = "ratingData")
    @Expose
    private List<ProductRatingData> ratingData = new ArrayList<>();
    @SerializedName(value = "thumbNail")
    @Expose
    private String thumbNail;
    @SerializedName(value = "typeId")
    @Expose
    private String typeId;

    public String getDate() {
        return date;
    }

    public String getDetails() {
        return details;
    }

    public int getId() {
        return id;
    }

    public String getProName() {
        return proName;
    }

    /**
     * A String here, while ReviewDetailsResponseData reads the same key as an int.
     */
    public String getProductId() {
        return productId;
    }

    /**
     * Averages the ratingValue entries and scales to five stars. For example, values 80 and 100
     * average to 90, and 90 divided by 20 gives 4.5. An empty list returns 0.
     */
    public float getRating() {
        // The sum is kept in a double, so the division below happens in double before the result
        // is cast to float.
        double ratingSum = 0;
        for (int i = 0; i < ratingData.size(); i++) {
            ratingSum += ratingData.get(i).getRatingValue();
        }
        // The isEmpty check comes first because 0.0 divided by a size of 0 would give NaN, not an
        // exception; with three values summing to 240, 240 / 3 is 80 and 80 / 20 gives 4.0.
        float avgRating = ratingData.isEmpty() ? 0 : (float)(ratingSum / ratingData.size()) / 20;// divide by 20 to distribute into 5 star
        // Logs at debug level on every call, so each list row that reads its rating adds one log
        // line.
        Log.d(TAG, "getRating() returned: " + avgRating);
        return avgRating;
    }

    public List<ProductRatingData> getRatingData() {
        return ratingData;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRatingData(List<ProductRatingData> ratingData) {
        this.ratingData = ratingData;
    }

    public void setThumbNail(String thumbNail) {
        this.thumbNail = thumbNail;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

}
