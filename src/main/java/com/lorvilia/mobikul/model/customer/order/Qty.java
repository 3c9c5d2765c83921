/*
 * Holds the quantity of one order item for each status, read from capitalized JSON keys. Any key
 * the response lacks leaves that count at 0.
 */
package com.lorvilia.mobikul.model.customer.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Qty {

    /**
     * Gson matches names case-sensitively, so "Canceled" with a capital C must match the response
     * exactly; a lowercase "canceled" key would be ignored.
     */
    @SerializedName(value = "Canceled")
    @Expose
    private int canceled;
    @SerializedName(value = "Ordered")
    @Expose
    private int ordered;
    @SerializedName(value = "Refunded")
    @Expose
    private int refunded;
    @SerializedName(value = "Shipped")
    @Expose
    private int shipped;

    public int getCanceled() {
        return canceled;
    }

    public int getOrdered() {
        return ordered;
    }

    public int getRefunded() {
        return refunded;
    }

    public int getShipped() {
        return shipped;
    }

    public void setCanceled(int canceled) {
        this.canceled = canceled;
    }

    public void setOrdered(int ordered) {
        this.ordered = ordered;
    }

    public void setRefunded(int refunded) {
        this.refunded = refunded;
    }

    public void setShipped(int shipped) {
        this.shipped = shipped;
    }

}
