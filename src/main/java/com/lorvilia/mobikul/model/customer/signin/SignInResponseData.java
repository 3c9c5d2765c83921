/*
 * Holds the customer record returned after sign-in, mapped by Gson from JSON keys onto fields:
 * email, id, name, banner and profile image paths, and admin, pending and seller flags. It extends
 * BaseModel and inherits its behavior unchanged. The id, the profile image and the pending and
 * seller flags have getters but no setters, so they keep whatever the JSON supplied or their Java
 * defaults.
 */
package com.lorvilia.mobikul.model.customer.signin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

public class SignInResponseData extends BaseModel {

    /**
     * The Java name differs from the JSON key: the server sends bannerImage, and likewise
     * profileImage for customerProfileImage. Renaming the field is harmless, but changing the
     * annotation breaks the mapping.
     */
    @Expose
    @SerializedName("bannerImage")
    private String customerBannerImage;
    @Expose
    @SerializedName("customerEmail")
    private String customerEmail;
    @Expose
    @SerializedName("customerId")
    private int customerId;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("profileImage")
    private String customerProfileImage;
    @Expose
    @SerializedName("isAdmin")
    private boolean isAdmin;
    @Expose
    @SerializedName("isPending")
    private boolean isPending;
    @Expose
    @SerializedName("isSeller")
    private boolean isSeller;

    public String getCustomerBannerImage() {
        return customerBannerImage;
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

    public String getCustomerProfileImage() {
        return customerProfileImage;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isPending() {
        return isPending;
    }

    public boolean isSeller() {
        return isSeller;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setCustomerBannerImage(String customerBannerImage) {
        this.customerBannerImage = customerBannerImage;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
