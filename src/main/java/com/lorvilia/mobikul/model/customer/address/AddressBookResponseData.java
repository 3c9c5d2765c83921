/*
 * Gson model for the address book response. Gson fills the annotated fields from the JSON keys
 * named in their annotations: the customer's default billing and shipping addresses, any
 * additional addresses, and the profile and banner image strings. Callers read them back through
 * the plain getters.
 */
package com.lorvilia.mobikul.model.customer.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.List;

public class AddressBookResponseData extends BaseModel {

    /**
     * Stays null, not empty, when the response has no additionalAddress key, so callers must
     * null-check it before iterating.
     */
    @SerializedName("additionalAddress")
    @Expose
    private List<BillingShippingAddress> additionalAddress = null;
    /**
     * Billing and shipping are single BillingShippingAddress objects, each an id plus a display
     * string, and are null when their keys are missing.
     */
    @SerializedName("billingAddress")
    @Expose
    private BillingShippingAddress billingAddress;
    @SerializedName("customerBannerImage")
    @Expose
    private String customerBannerImage;
    @SerializedName("customerProfileImage")
    @Expose
    private String customerProfileImage;
    @SerializedName("shippingAddress")
    @Expose
    private BillingShippingAddress shippingAddress;

    public List<BillingShippingAddress> getAdditionalAddress() {
        return additionalAddress;
    }

    public void setAdditionalAddress(List<BillingShippingAddress> additionalAddress) {
        this.additionalAddress = additionalAddress;
    }

    public BillingShippingAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(BillingShippingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getCustomerBannerImage() {
        return customerBannerImage;
    }

    public void setCustomerBannerImage(String customerBannerImage) {
        this.customerBannerImage = customerBannerImage;
    }

    public String getCustomerProfileImage() {
        return customerProfileImage;
    }

    public void setCustomerProfileImage(String customerProfileImage) {
        this.customerProfileImage = customerProfileImage;
    }

    public BillingShippingAddress getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(BillingShippingAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

}
