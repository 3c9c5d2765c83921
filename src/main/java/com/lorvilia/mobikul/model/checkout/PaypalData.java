/*
 * Holds the payment-setup values returned with a saved order. These are shipping, grand total,
 * discount and tax as doubles, the list of OrderedItem lines, merchant credentials, a sandbox flag
 * and the currency code. Gson fills the fields from the named JSON keys. The Parcelable code
 * copies them in a fixed order: four doubles, the typed item list, two strings, a byte for the
 * flag and the currency string. SaveOrderResponse nests it as its last parceled field.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data model for paypal setup.
 */

public class PaypalData implements Parcelable {

    @Expose
    @SerializedName("shipping")
    private double shipping;

    @Expose
    @SerializedName("grandTotal")
    private double grandTotal;

    @Expose
    @SerializedName("discount")
    private double discount = 0;

    @Expose
    @SerializedName("tax")
    private double tax;

    /**
     * Elements are rebuilt through OrderedItem.CREATOR. A null list parcels as -1 and comes back
     * null.
     */
    @Expose
    @SerializedName("items")
    private List<OrderedItem> items = null;

    @Expose
    @SerializedName("merchantId")
    private String merchantId;

    @Expose
    @SerializedName("merchantSecret")
    private String merchantSecret;

    /**
     * Travels through the Parcel as one byte. True is written as 1 and false as 0, and any
     * non-zero byte reads back as true.
     */
    @Expose
    @SerializedName("isSandBoxEnable")
    private boolean isSandBoxEnable;

    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;

    /**
     * The order must match writeToParcel exactly: four doubles, the item list, merchantId,
     * merchantSecret, the flag byte, then currencyCode.
     */
    protected PaypalData(Parcel in) {
        shipping = in.readDouble();
        grandTotal = in.readDouble();
        discount = in.readDouble();
        tax = in.readDouble();
        items = in.createTypedArrayList(OrderedItem.CREATOR);
        merchantId = in.readString();
        merchantSecret = in.readString();
        isSandBoxEnable = in.readByte() != 0;
        currencyCode = in.readString();
    }

    public static final Creator<PaypalData> CREATOR = new Creator<PaypalData>() {
        @Override
        public PaypalData createFromParcel(Parcel in) {
            return new PaypalData(in);
        }

        @Override
        public PaypalData[] newArray(int size) {
            return new PaypalData[size];
        }
    };

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getDiscount() {
        return discount;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public List<OrderedItem> getItems() {
        return items;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantSecret() {
        return merchantSecret;
    }

    public double getShipping() {
        return shipping;
    }

    public double getTax() {
        return tax;
    }

    public boolean isSandBoxEnable() {
        return isSandBoxEnable;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setItems(List<OrderedItem> items) {
        this.items = items;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantSecret(String merchantSecret) {
        this.merchantSecret = merchantSecret;
    }

    public void setSandBoxEnable(boolean sandBoxEnable) {
        isSandBoxEnable = sandBoxEnable;
    }

    public void setShipping(double shipping) {
        this.shipping = shipping;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flag byte must stay between merchantSecret and currencyCode, because the constructor
     * reads it at that position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(shipping);
        dest.writeDouble(grandTotal);
        dest.writeDouble(discount);
        dest.writeDouble(tax);
        dest.writeTypedList(items);
        dest.writeString(merchantId);
        dest.writeString(merchantSecret);
        dest.writeByte((byte) (isSandBoxEnable ? 1 : 0));
        dest.writeString(currencyCode);
    }

}
