/*
 * Gson fills the list from "notificationList" on top of the common reply fields that BaseModel
 * maps.
 */
package com.lorvilia.mobikul.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.List;

/**
 * Reply of the notification list request.
 */
public class NotificationResponseData extends BaseModel {
    /**
     * Null both before parsing and when the key is absent, so a caller must null-check before
     * iterating.
     */
    @Expose
    @SerializedName("notificationList")
    private List<NotificationList> notificationList = null;

    public List<NotificationList> getNotificationList() {
        return notificationList;
    }
}
