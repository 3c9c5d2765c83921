/*
 * Models the cart response. On top of the common response fields, it carries the item list and the
 * subtotal, tax, shipping, discount and grand-total blocks read by Gson. getItemIds and getQtys
 * walk the items in list order to build two parallel JSON arrays, so index i in each refers to the
 * same item. isCheckoutEnabled scans item messages for errors. setCouponCode drives
 * applyButtonStatus, which notifies data-binding observers through BaseObservable.
 */
package com.lorvilia.mobikul.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public class CartDetailsResponse
        extends BaseModel {
    @SerializedName("items")
    @Expose()
    private List<Item> items = null;
    @SerializedName("subtotal")
    @Expose()
    private Subtotal subtotal;
    @SerializedName("tax")
    @Expose()
    private Tax tax;
    @SerializedName("shipping")
    @Expose()
    private Shipping shipping;
    @SerializedName("discount")
    @Expose()
    private Discount discount;
    @SerializedName("grandtotal")
    @Expose()
    private GrandTotal mGrandTotal;
    @SerializedName("couponCode")
    @Expose()
    private String couponCode;
    @SerializedName("isVirtual")
    @Expose()
    private Boolean isVirtual;
    @SerializedName("isAllowedGuestCheckout")
    @Expose()
    private Boolean isAllowedGuestCheckout;
    private int applyButtonStatus;

    public Boolean getAllowedGuestCheckout() {
        return isAllowedGuestCheckout;
    }

    public int getApplyButtonStatus() {
        return applyButtonStatus;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public Discount getDiscount() {
        return discount;
    }

    public GrandTotal getGrandTotal() {
        return this.mGrandTotal;
    }

    public Boolean getIsVirtual() {
        return isVirtual;
    }

    public JSONArray getItemIds() {
        JSONArray jsonArray = new JSONArray();
        // Iterates the items in list order, the same order getQtys uses, so the two arrays line up
        // by index.
        for (Item item : items) {
            jsonArray.put(item.getId());
        }
        return jsonArray;
    }

    public List<Item> getItems() {
        return items;
    }

    public JSONArray getQtys() {
        JSONArray jsonArray = new JSONArray();
        for (Item item : items) {
            // Each qty string is parsed as an int, and non-numeric text throws
            // NumberFormatException. Values stored through Item.setQty are already held within
            // 0..Integer.MAX_VALUE, so they parse.
            jsonArray.put(Integer.parseInt(item.getQty()));
        }
        return jsonArray;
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

    public boolean isCheckoutEnabled() {
        // A null or empty item list disables checkout.
        if ((this.items == null) || (this.items.size() == 0)) {
            return false;
        }
        Iterator<Item> it = this.items.iterator();
        while (it.hasNext()) {
            Item item = it.next();
            // Example: with two items where the second has messages of type "notice" and "ERROR",
            // the method returns false at the second message because the type check ignores case.
            // Items whose message list is null or empty are skipped.
            if ((item.getMessages() != null) && (item.getMessages().size() > 0)) {
                Iterator<ItemMessage> messageItr = item.getMessages().iterator();
                while (messageItr.hasNext()) {
                    if (messageItr.next().getType().equalsIgnoreCase("error")) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public void setAllowedGuestCheckout(Boolean allowedGuestCheckout) {
        this.isAllowedGuestCheckout = allowedGuestCheckout;
    }

    public void setApplyButtonStatus(int applyButtonStatus) {
        this.applyButtonStatus = applyButtonStatus;
        // Notifies BaseObservable listeners for property id 3, so views bound to it refresh after
        // the status changes.
        notifyPropertyChanged(3);
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        if (!couponCode.isEmpty()) {
            setApplyButtonStatus(1);
        } else {
            setApplyButtonStatus(0);
        }
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public void setGrandTotal(GrandTotal pGrandTotal) {
        this.mGrandTotal = pGrandTotal;
    }

    public void setIsVirtual(Boolean isVirtual) {
        this.isVirtual = isVirtual;
    }

    public void setItems(List<Item> items) {
        this.items = items;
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
