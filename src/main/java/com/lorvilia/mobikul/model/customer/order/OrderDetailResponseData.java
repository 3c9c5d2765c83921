/*
 * Holds one order's full detail as Gson reads it: both addresses, billing and shipping methods,
 * increment id, items, order date, status label, totals, a reorder flag and a state. Most strings
 * start as "" so a missing key still yields text, while billingMethod, incrementId and state start
 * as null. The two address getters turn each "<br>" tag into a line break, and getIncrementId
 * swaps null for "" and keeps it. Items, totals and the methods pass through unchanged.
 */
package com.lorvilia.mobikul.model.customer.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.List;

public class OrderDetailResponseData extends BaseModel {

    /**
     * The "" default lets getBillingAddress call replace when the key is absent; a null passed to
     * the setter would make that getter throw NullPointerException.
     */
    @SerializedName(value = "billingAddress")
    @Expose
    private String billingAddress = "";
    @SerializedName(value = "billingMethod")
    @Expose
    private String billingMethod;
    @SerializedName(value = "incrementId")
    @Expose
    private String incrementId;
    @SerializedName(value = "items")
    @Expose
    private List<OrderItem> items = null;
    @SerializedName(value = "orderDate")
    @Expose
    private String orderDate = "";
    @SerializedName(value = "shippingAddress")
    @Expose
    private String shippingAddress = "";
    @SerializedName(value = "shippingMethod")
    @Expose
    private String shippingMethod = "";
    @SerializedName(value = "statusLabel")
    @Expose
    private String statusLabel = "";
    @SerializedName(value = "totals")
    @Expose
    private Totals totals;
    @SerializedName(value = "canReorder")
    private boolean canReorder;
    @SerializedName(value = "state")
    private String state;

    public String getBillingAddress() {
        // Replaces every literal "<br>", so "12 Main St<br>Springfield" comes back as "12 Main St"
        // and "Springfield" on two lines; the stored field keeps the tags.
        return billingAddress.replace("<br>", "\n");
    }

    public String getBillingMethod() {
        return billingMethod;
    }

    public String getIncrementId() {
        // Writes "" back into the field, so after the first call the field itself is no longer
        // null, not just the returned value.
        if (incrementId == null) incrementId = "";
        return incrementId;
    }

    /**
     * Returns null when the JSON has no "items" key.
     */
    public List<OrderItem> getItems() {
        return items;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getShippingAddress() {
        return shippingAddress.replace("<br>", "\n");
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getState() {
        return state;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public Totals getTotals() {
        return totals;
    }

    public boolean isCanReorder() {
        return canReorder;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }


    public void setBillingMethod(String billingMethod) {
        this.billingMethod = billingMethod;
    }

    public void setCanReorder(boolean canReorder) {
        this.canReorder = canReorder;
    }

    public void setIncrementId(String incrementId) {
        this.incrementId = incrementId;
    }

    public void setItems(List<OrderItem> items) {
        this.items = items;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public void setTotals(Totals totals) {
        this.totals = totals;
    }
}
