/*
 * Gson maps each field from its @SerializedName key and the getters return them unchanged. The
 * price texts are display strings, while the product id is a number. Absent keys leave null
 * strings, 0 for the id and false for the flag.
 */
package com.lorvilia.mobikul.model.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product suggested while typing a search; prices come formatted from the server.
 */
public class SuggestionProductData {
    /**
     * An int; if the key is absent, getProductId returns 0, which a caller cannot tell apart from
     * a real id 0.
     */
    @Expose
    @SerializedName("productId")
    private int productId;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("thumbNail")
    private String thumbNail;
    /**
     * Already formatted text, so this class does no currency or number arithmetic.
     */
    @Expose
    @SerializedName("price")
    private String price;
    /**
     * Carried apart from specialPrice; this class never checks one against the other.
     */
    @Expose
    @SerializedName("hasSpecialPrice")
    private boolean hasSpecialPrice;
    @Expose
    @SerializedName("specialPrice")
    private String specialPrice;

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public String getPrice() {
        return price;
    }

    public boolean isHasSpecialPrice() {
        return hasSpecialPrice;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }
}
