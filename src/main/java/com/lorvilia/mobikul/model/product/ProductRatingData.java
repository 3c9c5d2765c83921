package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One rating of a review or product (e.g. "Quality"), its value a percentage from 0 to 100.
 */
public class ProductRatingData {
    /**
     * Either key pair fills these fields, so replies using "label"/"value" map onto the same
     * class.
     */
    @Expose
    @SerializedName(value = "ratingCode", alternate = {"label"})
    private String ratingCode;
    @Expose
    @SerializedName(value = "ratingValue", alternate = {"value"})
    private float ratingValue;

    public String getRatingCode() {
        return ratingCode;
    }

    public float getRatingValue() {
        return ratingValue;
    }

    /**
     * The value on a five-star bar, e.g. 80 gives 4.
     */
    public float getRating() {
        // Float division keeps fractions, e.g. 70 gives 3.5. A value outside 0 to 100 is not
        // clamped, so 120 gives 6.
        return ratingValue / 20;
    }
}
