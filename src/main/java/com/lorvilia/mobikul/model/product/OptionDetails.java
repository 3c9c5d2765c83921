/*
 * Gson fills each field from its @SerializedName key, and the getters return the values unchanged.
 * The option value's price comes both raw and as formatted text, which are not computed from each
 * other here.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A selectable value of a bundle option; its id is sent in "bundle_option".
 */
public class OptionDetails {
    /**
     * Read from "optionValueId", not "id" as in the sibling product classes, so the key differs
     * per type.
     */
    @Expose
    @SerializedName("optionValueId")
    private String optionValueId;

    public String getOptionValueId() {
        return optionValueId;
    }

    @Expose
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }

    /**
     * A raw double that stays 0.0 if missing; formatedPrice is the server's display string.
     */
    @Expose
    @SerializedName("price")
    private double price;

    public double getPrice() {
        return price;
    }

    @Expose
    @SerializedName("formatedPrice")
    private String formatedPrice;

    public String getFormatedPrice() {
        return formatedPrice;
    }
}
