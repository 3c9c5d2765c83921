package com.lorvilia.mobikul.model.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payment method offered with the shipping methods; its code is sent back with the order
 * review request.
 */
public class PaymentMethod {
    /**
     * The code is what goes back to the server; the title is display text only.
     */
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("title")
    private String title;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
