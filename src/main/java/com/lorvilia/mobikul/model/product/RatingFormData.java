package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A rating asked for in the review form (e.g. "Price"). The stars the user picks are kept in
 * ratingValue by the two-way binding; 0 means not rated yet.
 */
public class RatingFormData {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Not exposed to Gson, so a reply never sets it. It starts at 0, the not-rated state.
     */
    private float ratingValue;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getRatingValue() {
        return ratingValue;
    }

    public void setRatingValue(float ratingValue) {
        this.ratingValue = ratingValue;
    }

    /**
     * The stars picked, as the whole number the review request sends, e.g. 4.0 gives 4.
     */
    public int getSelectedRatingValue() {
        // Rounds half up, e.g. 3.5 gives 4. An untouched rating is sent as 0.
        return Math.round(ratingValue);
    }
}
