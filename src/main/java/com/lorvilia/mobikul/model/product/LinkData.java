/*
 * Gson fills each field from its @SerializedName key, with each getter placed below its field. The
 * link's price comes both as a double and as formatted display text.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A purchasable link of a downloadable product; its id is sent in "links".
 */
public class LinkData {
    /**
     * A String, not an int, so it goes out exactly as the server sent it.
     */
    @Expose
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    @Expose
    @SerializedName("linkTitle")
    private String linkTitle;

    public String getLinkTitle() {
        return linkTitle;
    }

    /**
     * Stays 0.0 when the key is absent; formatedPrice carries the display form.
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
