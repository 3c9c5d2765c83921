/*
 * Holds one category's image data, an int id plus banner and thumbnail strings, filled by Gson
 * from the JSON keys named in the annotations and passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel carry the three fields in one fixed order,
 * so the two must always change together.
 */
package com.lorvilia.mobikul.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoriesImageData implements Parcelable {

    /**
     * Android uses this creator to rebuild instances from a Parcel through the protected
     * constructor; newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<CategoriesImageData> CREATOR = new Creator<CategoriesImageData>() {
        @Override
        public CategoriesImageData createFromParcel(Parcel in) {
            return new CategoriesImageData(in);
        }

        @Override
        public CategoriesImageData[] newArray(int size) {
            return new CategoriesImageData[size];
        }
    };
    @Expose
    @SerializedName("banner")
    private String banner;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    @Expose
    @SerializedName("id")
    private int id;

    /**
     * Reads id, banner and thumbnail in exactly the order writeToParcel writes them; swapping two
     * reads would shift every later value.
     */
    protected CategoriesImageData(Parcel in) {
        id = in.readInt();
        banner = in.readString();
        thumbnail = in.readString();
    }

    public String getBanner() {
        return banner;
    }

    public int getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(banner);
        dest.writeString(thumbnail);
    }
}
