/*
 * Carries one featured category entry for the home screen, a numeric id, a display name and a url
 * string, filled by Gson from matching JSON keys and passed between components as a Parcelable.
 */
package com.lorvilia.mobikul.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class is used to provide data of the Featured Categories list on home screen.
 */
public class FeaturedCategory implements Parcelable {
    /**
     * Gson reads the categoryId key into an int, so an absent key leaves 0.
     */
    @Expose
    @SerializedName("categoryId")
    private int categoryId;


    @Expose
    @SerializedName("categoryName")
    private String categoryName;
    @Expose
    @SerializedName("url")
    private String url;
    public static final Creator<FeaturedCategory> CREATOR = new Creator<FeaturedCategory>() {
        @Override
        public FeaturedCategory createFromParcel(Parcel in) {
            return new FeaturedCategory(in);
        }

        @Override
        public FeaturedCategory[] newArray(int size) {
            return new FeaturedCategory[size];
        }
    };


    /**
     * Parcel order is url, categoryName, categoryId, which differs from the field declaration
     * order; writeToParcel uses the same order and both must change together.
     */
    protected FeaturedCategory(Parcel in) {
        url = in.readString();
        categoryName = in.readString();
        categoryId = in.readInt();
    }


    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getUrl() {
        return url;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(categoryName);
        // The int goes last, so the reader must take both strings before it.
        dest.writeInt(categoryId);
    }
}
