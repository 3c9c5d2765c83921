/*
 * Describes one ordered line: SKU, quantity, name and price, read from JSON and parceled as
 * string, int, string and double in that fixed order, which the Parcel constructor repeats.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderedItem implements Parcelable {

    @Expose
    @SerializedName("sku")
    private String sku;

    @Expose
    @SerializedName("qty")
    private int qty;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * A double, so parceling keeps the exact binary value, but sums of prices can carry
     * floating-point rounding.
     */
    @Expose
    @SerializedName("price")
    private double price;

    protected OrderedItem(Parcel in) {
        sku = in.readString();
        qty = in.readInt();
        name = in.readString();
        price = in.readDouble();
    }

    /**
     * PaypalData's createTypedArrayList calls this to rebuild each element of its item list.
     */
    public static final Creator<OrderedItem> CREATOR = new Creator<OrderedItem>() {
        @Override
        public OrderedItem createFromParcel(Parcel in) {
            return new OrderedItem(in);
        }

        @Override
        public OrderedItem[] newArray(int size) {
            return new OrderedItem[size];
        }
    };

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public String getSku() {
        return sku;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sku);
        dest.writeInt(qty);
        dest.writeString(name);
        dest.writeDouble(price);
    }
}
