/*
 * Gson model of one sample attached to a link: its file name, MIME type, title and URL, all kept
 * as strings exactly as parsed from the JSON, each null when its key is absent.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinksSampleData {

    @Expose
    @SerializedName("fileName")
    private String fileName;
    @Expose
    @SerializedName("mimeType")
    private String mimeType;
    @Expose
    @SerializedName("sampleTitle")
    private String sampleTitle;
    @Expose
    @SerializedName("url")
    private String url;

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getSampleTitle() {
        return sampleTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSampleTitle(String sampleTitle) {
        this.sampleTitle = sampleTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
