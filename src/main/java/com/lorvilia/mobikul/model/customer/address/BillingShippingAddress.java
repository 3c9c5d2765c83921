/*
 * Gson model for one saved address: a numeric id and a preformatted display string.
 */
package com.lorvilia.mobikul.model.customer.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingShippingAddress {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("value")
    @Expose
    private String value = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        // Turns each <br> tag into a newline on every read, while the stored value keeps the tags.
        return value.replace("<br>", "\n");
    }

    public void setValue(String value) {
        this.value = value;
    }

}
