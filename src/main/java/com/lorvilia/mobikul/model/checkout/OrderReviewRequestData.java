/*
 * Carries the billing and shipping addresses and the shipping and billing methods chosen at
 * checkout, together with the nested OrderReviewData, both as a Gson target and as a Parcelable.
 * The four strings are parceled first, in declaration order, with the review data last, and the
 * constructor mirrors that order. The address getters turn stored "<br>" markup into newline
 * characters on each call, while the stored field keeps its markup.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

public class OrderReviewRequestData extends BaseModel implements Parcelable {

    @Expose
    @SerializedName("billingAddress")
    private String billingAddress;

    @Expose
    @SerializedName("shippingAddress")
    private String shippingAddress;

    @Expose
    @SerializedName("shippingMethod")
    private String shippingMethod;

    @Expose
    @SerializedName("billingMethod")
    private String billingMethod;

    @Expose
    @SerializedName("orderReviewData")
    private OrderReviewData orderReviewData;

    protected OrderReviewRequestData(Parcel in) {
        billingAddress = in.readString();
        shippingAddress = in.readString();
        shippingMethod = in.readString();
        billingMethod = in.readString();
        orderReviewData = in.readParcelable(OrderReviewData.class.getClassLoader());
    }

    public static final Creator<OrderReviewRequestData> CREATOR = new Creator<OrderReviewRequestData>() {
        @Override
        public OrderReviewRequestData createFromParcel(Parcel in) {
            return new OrderReviewRequestData(in);
        }

        @Override
        public OrderReviewRequestData[] newArray(int size) {
            return new OrderReviewRequestData[size];
        }
    };

    /**
     * replaceAll reads "<br>" as a regular expression, which here matches only that literal text,
     * so "A<br>B" becomes "A", a newline, then "B". The field must be non-null, since this call on
     * null throws NullPointerException.
     */
    public String getBillingAddress() {
        return billingAddress.replaceAll("<br>","\n");
    }

    public String getBillingMethod() {
        return billingMethod;
    }

    public OrderReviewData getOrderReviewData() {
        return orderReviewData;
    }

    /**
     * Same conversion as getBillingAddress, with the same requirement that the field is non-null.
     */
    public String getShippingAddress() {
        return shippingAddress.replaceAll("<br>","\n");
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setBillingMethod(String billingMethod) {
        this.billingMethod = billingMethod;
    }

    public void setOrderReviewData(OrderReviewData orderReviewData) {
        this.orderReviewData = orderReviewData;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw fields, not the getter results, so a round trip keeps the "<br>" markup
     * intact.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billingAddress);
        dest.writeString(shippingAddress);
        dest.writeString(shippingMethod);
        dest.writeString(billingMethod);
        dest.writeParcelable(orderReviewData, flags);
    }
}
