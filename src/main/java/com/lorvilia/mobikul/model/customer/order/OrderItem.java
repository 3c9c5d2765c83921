/*
 * Holds one line item of an order detail as read from JSON: name, sku, price and subtotal as text,
 * plus a nested Qty object with per-status counts.
 */
package com.lorvilia.mobikul.model.customer.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderItem {

    @SerializedName(value = "name")
    @Expose
    private String name;
    /**
     * Price and subTotal are kept as the strings received, so no arithmetic or currency formatting
     * happens here.
     */
    @SerializedName(value = "price")
    @Expose
    private String price;
    /**
     * An object rather than a number; it stays null if the key is missing, so
     * getQty().getOrdered() would then throw.
     */
    @SerializedName(value = "qty")
    @Expose
    private Qty qty;
    @SerializedName(value = "sku")
    @Expose
    private String sku;
    @SerializedName(value = "subTotal")
    @Expose
    private String subTotal;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public Qty getQty() {
        return qty;
    }

    public String getSku() {
        return sku;
    }

    public String getSubTotal() {
        return subTotal;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQty(Qty qty) {
        this.qty = qty;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }
}
