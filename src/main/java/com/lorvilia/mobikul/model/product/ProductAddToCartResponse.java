package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

/**
 * Reply of add-to-cart; a guest gets the id of the quote (cart) the product went into.
 */
public class ProductAddToCartResponse extends BaseModel {
    /**
     * Reads as 0 when the reply carries no quoteId, since the field is a primitive int.
     */
    @Expose
    @SerializedName("quoteId")
    private int quoteId;

    public int getQuoteId() {
        return quoteId;
    }
}
