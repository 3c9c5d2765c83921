/*
 * Holds a reply carrying an authKey, a message, a response code and a success flag, each read from
 * JSON under its own key. Every field is a boxed or reference type, so each stays null when its
 * key is absent, and the class does no checks.
 */
package com.lorvilia.mobikul.model.firebase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshToken {

    @SerializedName("authKey")
    @Expose
    private String authKey;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * An Integer, so it is null when "responseCode" is missing, and unboxing it to int then throws
     * NullPointerException.
     */
    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;
    /**
     * A Boolean, so using getSuccess directly in a condition throws NullPointerException when
     * "success" was absent.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * No args constructor for use in serialization
     */
    public RefreshToken() {
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
