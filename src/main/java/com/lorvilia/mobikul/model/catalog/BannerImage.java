/*
 * Carries one banner entry as parsed by Gson from JSON keys of the same names, and lets it travel
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel form a
 * matched pair. writeToParcel writes url, bannerType, error, productName, productId, categoryName
 * and categoryId in that order, and the constructor reads them back in the same order, which
 * differs from the order the fields are declared in.
 */
package com.lorvilia.mobikul.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerImage implements Parcelable {

    /**
     * Required by Parcelable to rebuild instances. createFromParcel hands off to the Parcel
     * constructor, and newArray returns an array of the given size whose slots are all null.
     */
    public static final Creator<BannerImage> CREATOR = new Creator<BannerImage>() {
        @Override
        public BannerImage createFromParcel(Parcel in) {
            return new BannerImage(in);
        }

        @Override
        public BannerImage[] newArray(int size) {
            return new BannerImage[size];
        }
    };

    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("error")
    private boolean error;
    @Expose
    @SerializedName("bannerType")
    private String bannerType;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("productId")
    private int productId;
    @Expose
    @SerializedName("categoryName")
    private String categoryName;
    @Expose
    @SerializedName("categoryId")
    private int categoryId;

    /**
     * Each read must line up with the matching write in writeToParcel, so bannerType, not error,
     * comes second here. Swapping or inserting a read without the matching write shifts every
     * later value. The boolean is read back from a byte, and any nonzero value means true.
     */
    protected BannerImage(Parcel in) {
        url = in.readString();
        bannerType = in.readString();
        error = in.readByte() != 0;
        productName = in.readString();
        productId = in.readInt();
        categoryName = in.readString();
        categoryId = in.readInt();
    }

    /**
     * @return The bannerType
     */
    public String getBannerType() {
        return bannerType;
    }

    /**
     * @return The categoryId
     */
    public int getCategoryId() {
        return categoryId;
    }

    /**
     * @return The categoryName
     */
    public String getCategoryName() {
        return categoryName;
    }

    /**
     * @return The error
     */
    public boolean getError() {
        return error;
    }

    /**
     * @return The productId
     */
    public int getProductId() {
        return productId;
    }

    /**
     * @return The productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param bannerType The bannerType
     */
    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    /**
     * @param categoryId The categoryId
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * @param categoryName The categoryName
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * @param error The error
     */
    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * @param productId The productId
     */
    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * @param productName The productName
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * @param url url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Zero tells the framework the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(bannerType);
        // The boolean goes out as a single byte, 1 or 0, which the constructor turns back into a
        // boolean.
        dest.writeByte((byte) (error ? 1 : 0));
        dest.writeString(productName);
        dest.writeInt(productId);
        dest.writeString(categoryName);
        dest.writeInt(categoryId);
    }
}
