/*
 * Holds one summary row of a customer's order list as Gson reads it. Only getters are defined, so
 * values come solely from deserialization, and the snake_case keys "order_id", "order_total" and
 * "ship_to" map onto camelCase fields.
 */
package com.lorvilia.mobikul.model.customer.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderList {

    /**
     * A numeric key read from "id", kept apart from the text orderId read from "order_id".
     */
    @SerializedName(value = "id")
    @Expose
    private int id;
    @SerializedName(value = "state")
    @Expose
    private String state;
    /**
     * A boxed Boolean, so a missing key gives null rather than false, and unboxing that null in a
     * boolean context throws NullPointerException.
     */
    @SerializedName(value = "canReorder")
    @Expose
    private Boolean canReorder;
    @SerializedName(value = "status")
    @Expose
    private String status;
    @SerializedName(value = "date")
    @Expose
    private String date;
    @SerializedName(value = "order_id")
    @Expose
    private String orderId;
    @SerializedName(value = "order_total")
    @Expose
    private String orderTotal;
    @SerializedName(value = "ship_to")
    @Expose
    private String shipTo;

    public Boolean getCanReorder() {
        return canReorder;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getShipTo() {
        return shipTo;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }
}
