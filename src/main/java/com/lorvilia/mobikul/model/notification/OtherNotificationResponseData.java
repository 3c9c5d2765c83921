package com.lorvilia.mobikul.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

/**
 * Reply for a notification of type "other": a title and HTML content shown on their own screen.
 */
public class OtherNotificationResponseData extends BaseModel {
    /**
     * Both fields stay null when the reply leaves the key out, since Gson leaves absent keys
     * unset.
     */
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
