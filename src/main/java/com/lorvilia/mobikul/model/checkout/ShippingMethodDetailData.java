/*
 * Describes one selectable shipping option as four strings: code, label, price text and an error
 * message, parceled in that order. getError keeps readers from seeing null for the error by
 * swapping a null for an empty string before returning it.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingMethodDetailData implements Parcelable {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("price")
    private String price;

    /**
     * A Parcel can restore this field as null when null was written, which is why getError
     * normalizes it rather than relying on this initializer.
     */
    @Expose
    @SerializedName("error")
    private String error = "";

    private ShippingMethodDetailData(Parcel in) {
        code = in.readString();
        label = in.readString();
        price = in.readString();
        error = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(label);
        dest.writeString(price);
        dest.writeString(error);
    }

    public static final Creator<ShippingMethodDetailData> CREATOR = new Creator<ShippingMethodDetailData>() {
        @Override
        public ShippingMethodDetailData createFromParcel(Parcel in) {
            return new ShippingMethodDetailData(in);
        }

        @Override
        public ShippingMethodDetailData[] newArray(int size) {
            return new ShippingMethodDetailData[size];
        }
    };

    public String getCode() {
        return code;
    }

    /**
     * Writes "" back into the field the first time it finds null, so later calls and writeToParcel
     * see the empty string too. Callers can test getError().isEmpty() without a null check.
     */
    public String getError() {
        if (error == null) {
            setError("");
        }

        return error;
    }

    public String getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
