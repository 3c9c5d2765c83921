/*
 * Gson maps each field from the JSON key named in its @SerializedName, and the getters only read
 * those values back. A key missing from the reply leaves the Java default: null for the strings
 * and false for canReorder.
 */
package com.lorvilia.mobikul.model.customer.downloadable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One purchased downloadable item; its hash identifies it in the download request.
 */
public class DownloadsList {
    @Expose
    @SerializedName("incrementId")
    private String incrementId;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("proName")
    private String proName;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("state")
    private String state;
    /**
     * Kept as the server's text, not a number, so any count arithmetic on it needs a parse first.
     */
    @Expose
    @SerializedName("remainingDownloads")
    private String remainingDownloads;
    /**
     * Only read back through getHash; nothing in this class builds or checks it.
     */
    @Expose
    @SerializedName("hash")
    private String hash;
    /**
     * A JSON boolean; if the key is absent, isCanReorder returns false.
     */
    @Expose
    @SerializedName("canReorder")
    private boolean canReorder;

    public String getIncrementId() {
        return incrementId;
    }

    public String getDate() {
        return date;
    }

    public String getProName() {
        return proName;
    }

    public String getStatus() {
        return status;
    }

    public String getState() {
        return state;
    }

    public String getRemainingDownloads() {
        return remainingDownloads;
    }

    public String getHash() {
        return hash;
    }

    public boolean isCanReorder() {
        return canReorder;
    }
}
