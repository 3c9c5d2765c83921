/*
 * Holds the server's reply to a sign-up request as Gson maps it from JSON. Each field's
 * @SerializedName gives its key, for example the key "success" fills isSuccess. Any key the JSON
 * does not contain leaves its field at the Java default, which is false, 0 or null. The getters
 * and setters only read and write the fields, with no checks or conversion.
 */
package com.lorvilia.mobikul.model.customer.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"NullableProblems", "unused", "WeakerAccess"})
public class SignUpResponseData {
    // The getter for this field is isSuccess() and the setter is setSuccess, both without the
    // extra "Is" that other boolean getters here carry.
    @Expose
    @SerializedName("success")
    private boolean isSuccess;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("authKey")
    private String authKey;
    // customerId and responseCode are ints, so a reply without these keys gives 0.
    @Expose
    @SerializedName("customerId")
    private int customerId;
    @Expose
    @SerializedName("customerEmail")
    private String customerEmail;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("responseCode")
    private int responseCode;
    // This pair is read through isIsSeller and isIsPending but written through setSeller and
    // setPending.
    @Expose
    @SerializedName("isSeller")
    private boolean isSeller;
    @Expose
    @SerializedName("isPending")
    private boolean isPending;

    public String getAuthKey() {
        return authKey;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public boolean isIsPending() {
        return isPending;
    }

    public boolean isIsSeller() {
        return isSeller;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPending(boolean pending) {
        isPending = pending;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setSeller(boolean seller) {
        isSeller = seller;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
