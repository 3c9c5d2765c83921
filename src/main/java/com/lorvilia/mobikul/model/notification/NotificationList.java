/*
 * Gson maps each key named in @SerializedName onto a field, and the getters return the values
 * unchanged. Only the fields that match the notification's type carry a meaningful target; the
 * others keep Java defaults (0 or null) when the server leaves them out.
 */
package com.lorvilia.mobikul.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification of the list. notificationType ("category", "product", "custom" or "other")
 * decides which screen a click opens; the category or product fields name its target.
 */
public class NotificationList {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("banner")
    private String banner;
    /**
     * A plain string with no enum mapping, so a value outside the four documented ones passes
     * through unchanged.
     */
    @Expose
    @SerializedName("notificationType")
    private String notificationType;
    /**
     * Stays 0 when the reply carries no category, for example on a product notification.
     */
    @Expose
    @SerializedName("categoryId")
    private int categoryId;
    @Expose
    @SerializedName("categoryName")
    private String categoryName;
    /**
     * Stays 0 when the reply carries no product, the same as categoryId for other types.
     */
    @Expose
    @SerializedName("productId")
    private int productId;
    @Expose
    @SerializedName("productName")
    private String productName;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getBanner() {
        return banner;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }
}
