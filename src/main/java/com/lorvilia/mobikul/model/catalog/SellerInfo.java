package com.lorvilia.mobikul.model.catalog;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;
import com.lorvilia.mobikul.model.product.ProductRatingData;

import java.util.ArrayList;
import java.util.List;

/**
 * Seller summary from JSON. Every field has a default, so fields missing in the response give
 * empty strings, an empty list or id 0.
 */
public class SellerInfo {

    @c_2(a = "label")
    @a_2
    private String label = "";
    @c_2(a = "title")
    @a_2
    private String title = "";
    @c_2(a = "rating")
    @a_2
    private String rating = "";
    @c_2(a = "averageRatingTitle")
    @a_2
    private String averageRatingTitle = "";
    @c_2(a = "averageRating")
    @a_2
    private List<ProductRatingData> averageRating = new ArrayList<>();
    @c_2(a = "id")
    @a_2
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

    /**
     * A rating of "0" is cleared to an empty string and stored that way, so this getter changes
     * the object. A null rating set through setRating throws here.
     */
    public String getRating() {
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
