/*
 * Gson model pairing the largeImage and smallImage strings of one gallery entry; either stays null
 * when its key is absent from the JSON.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageGalleryData {

    @Expose
    @SerializedName("largeImage")
    private String largeImage;
    @Expose
    @SerializedName("smallImage")
    private String smallImage;

    public String getLargeImage() {
        return largeImage;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public void setLargeImage(String largeImage) {
        this.largeImage = largeImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

}
