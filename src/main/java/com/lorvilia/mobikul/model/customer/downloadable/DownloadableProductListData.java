/*
 * Carries one deserialized response listing downloadable products: Gson fills the DownloadsList
 * entries and a total count, and the getters and setters only pass these values through.
 */
package com.lorvilia.mobikul.model.customer.downloadable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.List;

public class DownloadableProductListData extends BaseModel {
    /**
     * Starts as null and stays null when the JSON has no "downloadsList" key, so callers must
     * check it before iterating; a missing "totalCount" leaves the int at 0.
     */
    @SerializedName(value = "downloadsList")
    @Expose
    private List<DownloadsList> downloadsList = null;
    @SerializedName(value = "totalCount")
    @Expose
    private int totalCount;

    public List<DownloadsList> getDownloadsList() {
        return downloadsList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setDownloadsList(List<DownloadsList> downloadsList) {
        this.downloadsList = downloadsList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
