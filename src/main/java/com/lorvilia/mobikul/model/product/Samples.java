/*
 * Holds a sample block parsed by Gson: a hasSample flag, a title and a list of LinksSampleData
 * entries.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Samples {

    @SerializedName(value = "hasSample")
    @Expose
    private boolean hasSample;

    /**
     * Not tied to hasSample by any code here: the flag may be true while this list is null, so
     * readers should check the list itself.
     */
    @SerializedName(value = "linkSampleData")
    @Expose
    private List<LinksSampleData> linkSampleData = null;

    @SerializedName(value = "title")
    @Expose
    private String title;

    public List<LinksSampleData> getLinkSampleData() {
        return linkSampleData;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasSample() {
        return hasSample;
    }

    public void setHasSample(boolean hasSample) {
        this.hasSample = hasSample;
    }

    public void setLinkSampleData(List<LinksSampleData> linkSampleData) {
        this.linkSampleData = linkSampleData;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
