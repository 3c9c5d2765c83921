/*
 * Holds one labelled, coded group of LayeredDataOption entries. Gson fills it from the JSON keys
 * named in the annotations, and Android components pass it to each other as a Parcelable. Only
 * label and code travel through the parcel.
 */
package com.lorvilia.mobikul.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LayeredData implements Parcelable {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Stays null until Gson or setOptions supplies a list, so callers of getOptions must handle
     * null.
     */
    @SerializedName("options")
    @Expose
    private List<LayeredDataOption> options = null;

    /**
     * Reads label and then code, the same order writeToParcel writes them; changing one order
     * without the other swaps the two values.
     */
    protected LayeredData(Parcel in) {
        label = in.readString();
        code = in.readString();
    }

    public static final Creator<LayeredData> CREATOR = new Creator<LayeredData>() {
        @Override
        public LayeredData createFromParcel(Parcel in) {
            return new LayeredData(in);
        }

        @Override
        public LayeredData[] newArray(int size) {
            return new LayeredData[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public List<LayeredDataOption> getOptions() {
        return options;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOptions(List<LayeredDataOption> options) {
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(code);
    }
}
