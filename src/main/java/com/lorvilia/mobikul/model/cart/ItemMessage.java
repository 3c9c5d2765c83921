package com.lorvilia.mobikul.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A message the server attaches to a cart item; a type of "error" blocks checkout.
 */
public class ItemMessage {
    /**
     * The type is compared as text; it is null when the server sends no type.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("text")
    private String text;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
