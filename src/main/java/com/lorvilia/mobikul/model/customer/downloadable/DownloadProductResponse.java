package com.lorvilia.mobikul.model.customer.downloadable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

/**
 * Reply of a download request: where to fetch the purchased file and how to save it.
 */
public class DownloadProductResponse extends BaseModel {
    @Expose
    @SerializedName("url")
    private String url;
    /**
     * fileName and mimeType are null when the reply omits them.
     */
    @Expose
    @SerializedName("fileName")
    private String fileName;
    @Expose
    @SerializedName("mimeType")
    private String mimeType;

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }
}
