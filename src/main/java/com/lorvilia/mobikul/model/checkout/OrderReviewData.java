/*
 * Holds the order-review totals and line items that Gson fills from the JSON keys named in
 * @SerializedName, and flattens them into an Android Parcel so the object can pass between
 * components. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order: item list, subtotal, shipping, grand total, discount, tax, then currency code. The nested
 * totals go through writeParcelable, which records each object's class. That lets readParcelable
 * find the matching CREATOR through the given class loader.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.cart.Discount;
import com.lorvilia.mobikul.model.cart.GrandTotal;
import com.lorvilia.mobikul.model.cart.Shipping;
import com.lorvilia.mobikul.model.cart.Subtotal;
import com.lorvilia.mobikul.model.cart.Tax;

import java.util.List;

@SuppressWarnings("unused")
public class OrderReviewData implements Parcelable {

    /**
     * Null until JSON or a setter supplies a list. writeTypedList stores a null list as a length
     * of -1, and createTypedArrayList turns that back into null, so null survives a round trip.
     */
    @Expose
    @SerializedName("items")
    private List<OrderReviewItemProduct> items = null;

    @Expose
    @SerializedName("subtotal")
    private Subtotal subtotal;

    @Expose
    @SerializedName("shipping")
    private Shipping shipping;

    @Expose
    @SerializedName("grandtotal")
    private GrandTotal grandTotal;

    @Expose
    @SerializedName("discount")
    private Discount discount;

    @Expose
    @SerializedName("tax")
    private Tax tax;

    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Swapping any two reads would
     * feed one value's bytes into a field of another type and shift every read after it.
     */
    protected OrderReviewData(Parcel in) {
        items = in.createTypedArrayList(OrderReviewItemProduct.CREATOR);
        subtotal = in.readParcelable(Subtotal.class.getClassLoader());
        shipping = in.readParcelable(Shipping.class.getClassLoader());
        grandTotal = in.readParcelable(GrandTotal.class.getClassLoader());
        discount = in.readParcelable(Discount.class.getClassLoader());
        tax = in.readParcelable(Tax.class.getClassLoader());
        currencyCode = in.readString();
    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<OrderReviewData> CREATOR = new Creator<OrderReviewData>() {
        @Override
        public OrderReviewData createFromParcel(Parcel in) {
            return new OrderReviewData(in);
        }

        @Override
        public OrderReviewData[] newArray(int size) {
            return new OrderReviewData[size];
        }
    };

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Discount getDiscount() {
        return discount;
    }

    public GrandTotal getGrandTotal() {
        return grandTotal;
    }

    public List<OrderReviewItemProduct> getItems() {
        return items;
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

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public void setGrandTotal(GrandTotal grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setItems(List<OrderReviewItemProduct> items) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be added here and in the Parcel constructor at the same position, or every
     * later read lands on the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeParcelable(subtotal, flags);
        dest.writeParcelable(shipping, flags);
        dest.writeParcelable(grandTotal, flags);
        dest.writeParcelable(discount, flags);
        dest.writeParcelable(tax, flags);
        dest.writeString(currencyCode);
    }

}
