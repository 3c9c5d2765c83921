/*
 * Holds the subtotal entry of the cart totals: a title, a display value and the numeric
 * unformatedValue. Gson populates it, and it is Parcelable so it can move between Android
 * components. Because a Parcel is read in sequence, the Parcel constructor reads title, value and
 * the float in the same order that writeToParcel writes them, and both must change together.
 */
package com.lorvilia.mobikul.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subtotal implements Parcelable {
    /**
     * The creator Android calls to unparcel a Subtotal or to create an array of them.
     */
    public static final Parcelable.Creator<Subtotal> CREATOR = new Parcelable.Creator<Subtotal>() {
        public Subtotal createFromParcel(Parcel source) {
            return new Subtotal(source);
        }

        public Subtotal[] newArray(int size) {
            return new Subtotal[size];
        }
    };
    @Expose()
    @SerializedName("title")
    private String title;
    @Expose()
    @SerializedName("value")
    private String value;
    @Expose()
    @SerializedName("unformatedValue")
    private float unformatedValue;

    protected Subtotal(Parcel in) {
        this.title = in.readString();
        this.value = in.readString();
        this.unformatedValue = in.readFloat();
    }

    /**
     * Returns zero since no file descriptors are flattened into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return this.title;
    }

    public float getUnformatedValue() {
        return this.unformatedValue;
    }

    public String getValue() {
        return this.value;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnformatedValue(float unformatedValue) {
        this.unformatedValue = unformatedValue;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.value);
        dest.writeFloat(this.unformatedValue);
    }
}
