/*
 * Gson model for one customer address as the server sends it: each annotated field maps to the
 * JSON key named in its annotation, and the form code reads and writes the fields through getters
 * and setters. Text fields default to empty strings and street defaults to an empty list, so form
 * checks that call trim() on them still work when a key is absent. Identifier and timestamp fields
 * have no default and stay null. A private helper reads the first-street-line check directly from
 * the new-address screen's adapter.
 */
package com.lorvilia.mobikul.model.customer.address;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.adapter.StreetAddressAdapter;
import com.lorvilia.mobikul.activity.NewAddressActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressData {

    /**
     * The default-billing and default-shipping flags are plain booleans, so a missing key reads as
     * false; their getters keep the doubled Is in their names.
     */
    @SerializedName("isDefaultBilling")
    @Expose
    private boolean isDefaultBilling;

    public boolean isIsDefaultBilling() {
        return isDefaultBilling;
    }

    public void setIsDefaultBilling(boolean isDefaultBilling) {
        this.isDefaultBilling = isDefaultBilling;
    }

    public boolean isIsDefaultShipping() {
        return isDefaultShipping;
    }

    public void setIsDefaultShipping(boolean isDefaultShipping) {
        this.isDefaultShipping = isDefaultShipping;
    }

    @SerializedName("isDefaultShipping")
    @Expose
    private boolean isDefaultShipping;
    @SerializedName("attribute_set_id")
    @Expose
    private String attributeSetId;
    /**
     * The empty default matters because form validation calls getCity().trim(), which would throw
     * on null. An explicit JSON null still replaces the default, because Gson writes null into
     * non-primitive fields.
     */
    @SerializedName("city")
    @Expose
    private String city = "";
    @SerializedName("company")
    @Expose
    private String company = "";
    /**
     * Compared with CountryData.getCountryId() to find the selected country position; a null value
     * here matches no country, so that lookup falls back to position 0.
     */
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("entity_id")
    @Expose
    private String entityId;
    @SerializedName("entity_type_id")
    @Expose
    private String entityTypeId;
    @SerializedName("fax")
    @Expose
    private String fax = "";
    @SerializedName("firstname")
    @Expose
    private String firstname = "";
    @SerializedName("increment_id")
    @Expose
    private String incrementId;
    @SerializedName("is_active")
    @Expose
    private String isActive;
    @SerializedName("lastname")
    @Expose
    private String lastname = "";
    @SerializedName("middlename")
    @Expose
    private String middlename = "";
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    @SerializedName("postcode")
    @Expose
    private String postcode = "";
    @SerializedName("prefix")
    @Expose
    private String prefix = "";
    @SerializedName("region")
    @Expose
    private String region = "";
    /**
     * Kept as a string but parsed with Integer.parseInt when looking up the selected state, so for
     * a country with states it must hold a decimal integer or that lookup throws
     * NumberFormatException.
     */
    @SerializedName("region_id")
    @Expose
    private String regionId;
    /**
     * Holds one entry per street line; the new-address request does not read this list but takes
     * its street lines from the screen's adapter.
     */
    @SerializedName("street")
    @Expose
    private List<String> street = new ArrayList<>();
    @SerializedName("suffix")
    @Expose
    private String suffix = "";
    @SerializedName("telephone")
    @Expose
    private String telephone = "";
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * Written only by the private method below, and no getter reads it.
     */
    private boolean streetAddressValidated;

    /**
     * Casts the context to NewAddressActivity and its street RecyclerView adapter to
     * StreetAddressAdapter, so any other context or adapter type throws ClassCastException. The
     * stored value is whatever isFirstStreetValid() reports at call time and is not refreshed
     * afterwards.
     */
    private void updateStreetAddressValidationStatus(Context context) {
        streetAddressValidated = ((StreetAddressAdapter)((NewAddressActivity)context).getBinding().streetAddressRv.getAdapter()).isFirstStreetValid();
    }

    public String getAttributeSetId() {
        return attributeSetId;
    }

    public void setAttributeSetId(String attributeSetId) {
        this.attributeSetId = attributeSetId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityTypeId() {
        return entityTypeId;
    }

    public void setEntityTypeId(String entityTypeId) {
        this.entityTypeId = entityTypeId;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getIncrementId() {
        return incrementId;
    }

    public void setIncrementId(String incrementId) {
        this.incrementId = incrementId;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public List<String> getStreet() {
        return street;
    }

    /**
     * Stores the given list itself, and a null list replaces the empty default.
     */
    public void setStreet(List<String> street) {
        this.street = street;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
