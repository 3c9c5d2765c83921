/*
 * Holds the server's reply to a forgot-password request as Gson fills it from JSON: a message, an
 * auth key, a numeric response code and a success flag. A key missing from the JSON leaves its
 * field at the Java default, so responseCode reads 0 and isSuccess returns false.
 */
package com.lorvilia.mobikul.model.customer.signin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignInForgotPasswordResponse {

    @Expose
    @SerializedName("authKey")
    private String authKey;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("responseCode")
    private int responseCode;
    @Expose
    @SerializedName("success")
    private boolean success;

    public String getAuthKey() {
        return authKey;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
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

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
