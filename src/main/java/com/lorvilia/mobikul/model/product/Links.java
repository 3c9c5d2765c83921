/*
 * Gson model of a product's link section: a title, a list of LinkData entries and an int read from
 * linksPurchasedSeparately, each passed through plain getters and setters.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Links {

    @Expose
    @SerializedName("linkData")
    private List<LinkData> linkData = null;
    /**
     * An int, not a boolean, so JSON 0 or 1 parses; it is 0 when the key is missing.
     */
    @Expose
    @SerializedName("linksPurchasedSeparately")
    private int linksPurchasedSeparately;
    @Expose
    @SerializedName("title")
    private String title;

    public List<LinkData> getLinkData() {
        return linkData;
    }

    public int getLinksPurchasedSeparately() {
        return linksPurchasedSeparately;
    }

    public String getTitle() {
        return title;
    }

    public void setLinkData(List<LinkData> linkData) {
        this.linkData = linkData;
    }

    public void setLinksPurchasedSeparately(int linksPurchasedSeparately) {
        this.linksPurchasedSeparately = linksPurchasedSeparately;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
