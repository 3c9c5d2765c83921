/*
 * Holds one sort choice as a code and label pair, which Gson fills from JSON and Android
 * components pass to each other as a Parcelable.
 */
package com.lorvilia.mobikul.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SortingData implements Parcelable {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("label")
    @Expose
    private String label;

    /**
     * Reads code before label, the order writeToParcel writes them; both are plain strings, so
     * reversing only one side would swap them silently instead of failing.
     */
    protected SortingData(Parcel in) {
        code = in.readString();
        label = in.readString();
    }

    public static final Creator<SortingData> CREATOR = new Creator<SortingData>() {
        @Override
        public SortingData createFromParcel(Parcel in) {
            return new SortingData(in);
        }

        @Override
        public SortingData[] newArray(int size) {
            return new SortingData[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(label);
    }
}
