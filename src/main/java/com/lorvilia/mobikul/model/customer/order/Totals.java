/*
 * Groups the money amounts of one order detail: discount, grand total, shipping, subtotal and tax.
 * It reuses the cart model types for each entry. Gson fills each entry from its key, and any key
 * the response lacks leaves that entry null. The getters and setters do no arithmetic, so the
 * values appear exactly as received.
 */
package com.lorvilia.mobikul.model.customer.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.cart.GrandTotal;
import com.lorvilia.mobikul.model.cart.Shipping;
import com.lorvilia.mobikul.model.cart.Subtotal;
import com.lorvilia.mobikul.model.cart.Tax;

public class Totals {
    /**
     * Typed as Tax, the same type as the tax field below, so a discount is read with Tax's shape.
     */
    @SerializedName(value = "discount")
    @Expose
    private Tax discount;
    /**
     * Null when the response has no "grandTotal" key; callers should check it before reading any
     * amount.
     */
    @SerializedName(value = "grandTotal")
    @Expose
    private GrandTotal grandTotal;
    @SerializedName(value = "shipping")
    @Expose
    private Shipping shipping;
    @SerializedName(value = "subtotal")
    @Expose
    private Subtotal subtotal;
    @SerializedName(value = "tax")
    @Expose
    private Tax tax;

    public Tax getDiscount() {
        return discount;
    }

    public GrandTotal getGrandTotal() {
        return grandTotal;
    }

    public Shipping getShipping() {
        return shipping;
    }

    public Subtotal getSubtotal() {
        return subtotal;
    }

    public Tax getTax() {
        return tax;
    }

    public void setDiscount(Tax discount) {
        this.discount = discount;
    }

    public void setGrandTotal(GrandTotal grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setShipping(Shipping shipping) {
        this.shipping = shipping;
    }

    public void setSubtotal(Subtotal subtotal) {
        this.subtotal = subtotal;
    }

    public void setTax(Tax tax) {
        this.tax = tax;
    }


}
