package com.lorvilia.mobikul.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the CMS page request: the page's title and its HTML content.
 */
public class CMSPageDataResponse extends BaseModel {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("content")
    private String content;

    public String getTitle() {
        return title;
    }

    /**
     * HTML content; it is null when the reply omits it, since Gson leaves missing fields unset.
     */
    public String getContent() {
        return content;
    }
}
