/*
 * Describes one product shown in the home screen lists as parsed by Gson from product JSON:
 * identity, name and description, text and numeric prices, availability flags, rating, thumbnail
 * and type. It implements Serializable rather than Parcelable, so it moves between components
 * through Java serialization of its fields. Apart from hasSpecialPrice, which derives a flag from
 * specialPrice, every member only reads or writes one field.
 */
package com.lorvilia.mobikul.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This class is used to provide data of the product lists on home screen.
 */
public class HomePageProductData implements Serializable {

    @Expose
    @SerializedName("entityId")
    private String entityId;

    /**
     * Numeric final price held as an int, separate from the formatted display string below;
     * primitive fields keep 0 when the JSON omits their key.
     */
    @Expose
    @SerializedName("finalPrice")
    private int finalPrice;

    /**
     * Ready-to-display text taken from the JSON; nothing here builds it from finalPrice, so the
     * two can disagree if only one is set.
     */
    @Expose
    @SerializedName("formatedFinalPrice")
    private String formatedFinalPrice;

    /**
     * isAvailable and isInRange arrive as int values rather than booleans, so callers compare them
     * against numbers themselves.
     */
    @Expose
    @SerializedName("isAvailable")
    private int isAvailable;

    @Expose
    @SerializedName("isInRange")
    private int isInRange;

    @Expose
    @SerializedName("linksPurchasedSeparately")
    private String linksPurchasedSeparately;

    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Tier price data and its flag are kept as the raw JSON strings, with no parsing.
     */
    @Expose
    @SerializedName("hasTierPrice")
    private String hasTierPrice;

    @Expose
    @SerializedName("tierPrice")
    private String tierPrice;

    @Expose
    @SerializedName("formatedSpecialPrice")
    private String formatedSpecialPrice;

    /**
     * price stays a String while finalPrice and specialPrice are numeric, so any arithmetic across
     * them needs parsing first.
     */
    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("hasOptions")
    private String hasOptions;

    @Expose
    @SerializedName("formatedPrice")
    private String formatedPrice;

    @Expose
    @SerializedName("requiredOptions")
    private String requiredOptions;

    /**
     * Holds 0 when the JSON omits the rating, which cannot be told apart from a real zero rating.
     */
    @Expose
    @SerializedName("rating")
    private float rating;

    @Expose
    @SerializedName("thumbNail")
    private String thumbNail;

    @Expose
    @SerializedName("typeId")
    private String typeId;

    @Expose
    @SerializedName("shortDescription")
    private String shortDescription;

    /**
     * hasSpecialPrice treats zero as no special price, so an absent key and an explicit 0 both
     * read as none.
     */
    @Expose
    @SerializedName("specialPrice")
    private double specialPrice;

    public String getEntityId() {
        return entityId;
    }

    public int getFinalPrice() {
        return finalPrice;
    }

    public String getFormatedFinalPrice() {
        return formatedFinalPrice;
    }

    public String getFormatedPrice() {
        return formatedPrice;
    }

    public String getFormatedSpecialPrice() {
        return formatedSpecialPrice;
    }

    public String getHasOptions() {
        return hasOptions;
    }

    public String getHasTierPrice() {
        return hasTierPrice;
    }

    public int getIsAvailable() {
        return isAvailable;
    }

    public int getIsInRange() {
        return isInRange;
    }

    public String getLinksPurchasedSeparately() {
        return linksPurchasedSeparately;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public float getRating() {
        return rating;
    }

    public String getRequiredOptions() {
        return requiredOptions;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public String getTierPrice() {
        return tierPrice;
    }

    public String getTypeId() {
        return typeId;
    }

    /**
     * Exact comparison with 0: for example 0.0 gives false and 12.5 gives true, and a negative
     * value also counts as a special price.
     */
    public boolean hasSpecialPrice() {
        return specialPrice != 0;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setFinalPrice(int finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setFormatedFinalPrice(String formatedFinalPrice) {
        this.formatedFinalPrice = formatedFinalPrice;
    }

    public void setFormatedPrice(String formatedPrice) {
        this.formatedPrice = formatedPrice;
    }

    public void setFormatedSpecialPrice(String formatedSpecialPrice) {
        this.formatedSpecialPrice = formatedSpecialPrice;
    }

    public void setHasOptions(String hasOptions) {
        this.hasOptions = hasOptions;
    }

    public void setHasTierPrice(String hasTierPrice) {
        this.hasTierPrice = hasTierPrice;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setIsInRange(int isInRange) {
        this.isInRange = isInRange;
    }

    public void setLinksPurchasedSeparately(String linksPurchasedSeparately) {
        this.linksPurchasedSeparately = linksPurchasedSeparately;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setRequiredOptions(String requiredOptions) {
        this.requiredOptions = requiredOptions;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     * Setting 0 here makes hasSpecialPrice return false afterwards.
     */
    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setThumbNail(String thumbNail) {
        this.thumbNail = thumbNail;
    }

    public void setTierPrice(String tierPrice) {
        this.tierPrice = tierPrice;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

}
