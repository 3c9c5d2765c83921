/*
 * Gson model of a CMS page link that can also be written to and rebuilt from a Parcel.
 */
package com.lorvilia.mobikul.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A CMS page link of the home page data: the page id to request and the title to show.
 */
public class CMSPageData implements Parcelable {

    /**
     * Android looks up this static CREATOR by name to rebuild instances.
     */
    public static final Creator<CMSPageData> CREATOR = new Creator<CMSPageData>() {
        @Override
        public CMSPageData createFromParcel(Parcel in) {
            return new CMSPageData(in);
        }

        @Override
        public CMSPageData[] newArray(int size) {
            return new CMSPageData[size];
        }
    };
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other swaps id and title.
     */
    protected CMSPageData(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }
}
