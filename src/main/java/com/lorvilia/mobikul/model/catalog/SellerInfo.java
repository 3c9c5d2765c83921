/*
 * Holds seller details that Gson maps from JSON: label, title, rating text, an average-rating
 * title, a list of ProductRatingData and a numeric id. Fields start as empty strings, an empty
 * list and 0, so an object whose JSON omits a key keeps these defaults.
 */
package com.lorvilia.mobikul.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.product.ProductRatingData;

import java.util.ArrayList;
import java.util.List;

public class SellerInfo {

    @SerializedName("label")
    @Expose
    private String label = "";
    @SerializedName("title")
    @Expose
    private String title = "";
    @SerializedName("rating")
    @Expose
    private String rating = "";
    @SerializedName("averageRatingTitle")
    @Expose
    private String averageRatingTitle = "";
    @SerializedName("averageRating")
    @Expose
    private List<ProductRatingData> averageRating = new ArrayList<>();
    @SerializedName("id")
    @Expose
    private int id = 0;

    public List<ProductRatingData> getAverageRating() {
        return averageRating;
    }

    public String getAverageRatingTitle() {
        return averageRatingTitle;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getRating() {
        // Reading the rating also rewrites the stored field: a value of "0" becomes "" and stays
        // empty for later calls, so a zero rating shows as blank.
        if (rating.equalsIgnoreCase("0")){
            rating="";
        }
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public void setAverageRating(List<ProductRatingData> averageRating) {
        this.averageRating = averageRating;
    }

    public void setAverageRatingTitle(String averageRatingTitle) {
        this.averageRatingTitle = averageRatingTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
