/*
 * Gson maps each field from its @SerializedName key, and each field sits just above its getter.
 * The price comes both as a number and as server-formatted text.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A child product of a grouped product; its id keys the quantity in "super_group".
 */
public class GroupedData {
    @Expose
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    /**
     * The raw number, which stays 0.0 if the key is absent; formatedPrice is the display string
     * for the same price.
     */
    @Expose
    @SerializedName("price")
    private double price;

    public double getPrice() {
        return price;
    }

    /**
     * The key keeps the server's "formated" spelling, which must match for Gson to fill it.
     */
    @Expose
    @SerializedName("formatedPrice")
    private String formatedPrice;

    public String getFormatedPrice() {
        return formatedPrice;
    }
}
