/*
 * Gson fills one review line with name, unit price, quantity, line subtotal and thumbnail address,
 * and Parcelable writes those five fields so the line can be rebuilt from a Parcel. Price and
 * subtotal stay strings as the server sends them, so nothing here parses or adds them.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product line of the order review; prices come formatted from the server.
 */
public class OrderReviewItemProduct implements Parcelable {

    public static final Creator<OrderReviewItemProduct> CREATOR = new Creator<OrderReviewItemProduct>() {
        @Override
        public OrderReviewItemProduct createFromParcel(Parcel in) {
            return new OrderReviewItemProduct(in);
        }

        @Override
        public OrderReviewItemProduct[] newArray(int size) {
            return new OrderReviewItemProduct[size];
        }
    };
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("price")
    private String price;
    /**
     * The only numeric field; when the JSON has no qty, Gson leaves it at the default of 0.
     */
    @Expose
    @SerializedName("qty")
    private int qty;
    @Expose
    @SerializedName("subTotal")
    private String subTotal;
    @Expose
    @SerializedName("thumbNail")
    private String thumbNail;

    /**
     * Reads in writeToParcel's order, with qty as an int in the third slot; moving a read or
     * swapping readInt for readString misaligns qty and every field after it.
     */
    protected OrderReviewItemProduct(Parcel in) {
        productName = in.readString();
        price = in.readString();
        qty = in.readInt();
        subTotal = in.readString();
        thumbNail = in.readString();
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    @Override
    public int describeContents() {
        // No file descriptors, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(price);
        dest.writeInt(qty);
        dest.writeString(subTotal);
        dest.writeString(thumbNail);
    }
}
