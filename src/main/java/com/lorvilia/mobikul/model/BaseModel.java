/*
 * Holds the response fields shared by every subclass, which Gson fills from the JSON keys named in
 * each @SerializedName while subclasses add their own payload. Extending BaseObservable lets a
 * subclass notify data-bound views when a property changes.
 */
package com.lorvilia.mobikul.model;

import android.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseModel extends BaseObservable {
    /**
     * responseCode and cartCount have no setter here, so Gson sets them by reflection when it
     * reads the response.
     */
    @SerializedName("responseCode")
    @Expose()
    private int responseCode;
    @SerializedName("success")
    @Expose()
    private boolean success;
    @SerializedName("message")
    @Expose()
    private String message;
    @SerializedName("authKey")
    @Expose()
    private String authKey;
    @SerializedName("cartCount")
    @Expose()
    private int cartCount;

    public String getAuthKey() {
        return authKey;
    }

    public int getCartCount() {
        return cartCount;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Returns the same flag as isSuccess.
     */
    public boolean getSuccess() {
        return success;
    }

    /**
     * Looks only at the response code, not the success flag: codes 1 and 2 give true, and any
     * other code, such as 0 or 3, gives false.
     */
    public boolean isRequestSuccessful() {
        return getResponseCode() == 1
                || getResponseCode() == 2;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
