/*
 * Groups one shipping title with its list of ShippingMethodDetailData options. The JSON key
 * "method" fills the list, and parceling writes the title before the list, which is the order the
 * private constructor reads them back.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class ShippingMethod implements Parcelable {

    /**
     * Stored under this field name but exposed through getMethod and setMethod, after the JSON
     * key.
     */
    @Expose
    @SerializedName("method")
    private List<ShippingMethodDetailData> mShippingMethodDetailDataList = null;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Private, so code outside the class cannot call it with new; only CREATOR uses it when
     * unparceling.
     */
    private ShippingMethod(Parcel in) {
        title = in.readString();
        mShippingMethodDetailDataList = in.createTypedArrayList(ShippingMethodDetailData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(mShippingMethodDetailDataList);
    }

    public static final Creator<ShippingMethod> CREATOR = new Creator<ShippingMethod>() {
        @Override
        public ShippingMethod createFromParcel(Parcel in) {
            return new ShippingMethod(in);
        }

        @Override
        public ShippingMethod[] newArray(int size) {
            return new ShippingMethod[size];
        }
    };

    public List<ShippingMethodDetailData> getMethod() {
        return mShippingMethodDetailDataList;
    }

    public String getTitle() {
        return title;
    }

    public void setMethod(List<ShippingMethodDetailData> mShippingMethodDetailDataList) {
        this.mShippingMethodDetailDataList = mShippingMethodDetailDataList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
