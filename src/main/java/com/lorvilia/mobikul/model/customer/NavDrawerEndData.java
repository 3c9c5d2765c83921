/*
 * A plain holder of four customer strings (banner image, email, name and profile image) that
 * callers fill through the setters and read back through the getters, with no logic of its own.
 */
package com.lorvilia.mobikul.model.customer;

/**
 * No constructor sets the fields, so each getter returns null until its setter has run, and it
 * returns whatever was last stored, unchecked.
 */
public class NavDrawerEndData {

    private String customerBannerImage;
    private String customerEmail;
    private String customerName;
    private String customerProfileImage;

    public String getCustomerBannerImage() {
        return customerBannerImage;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerProfileImage() {
        return customerProfileImage;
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

    public void setCustomerProfileImage(String customerProfileImage) {
        this.customerProfileImage = customerProfileImage;
    }

}
