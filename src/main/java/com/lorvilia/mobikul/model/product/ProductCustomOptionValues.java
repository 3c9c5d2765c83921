/*
 * Holds one selectable value of a product custom option as parsed by Gson from JSON, with a getter
 * and a setter per field and no logic of its own. Each field is bound to its JSON key through
 * @SerializedName, so renaming a Java field is harmless but changing an annotation value breaks
 * the mapping. Prices come in three forms: defaultPrice and storePrice as numbers, price as raw
 * text, and the two formated fields as ready-made display strings.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductCustomOptionValues {

    /**
     * Primitive double: when the JSON lacks default_price, Gson leaves it at 0.0, so a missing
     * price cannot be told apart from a zero price.
     */
    @SerializedName(value = "default_price")
    @Expose
    private double defaultPrice;

    @SerializedName(value = "default_price_type")
    @Expose
    private String defaultPriceType;

    @SerializedName(value = "default_title")
    @Expose
    private String defaultTitle;

    /**
     * Display text taken as-is from the JSON; nothing here derives it from defaultPrice, so the
     * two can disagree if only one is set.
     */
    @SerializedName(value = "formated_default_price")
    @Expose
    private String formatedDefaultPrice;

    @SerializedName(value = "formated_price")
    @Expose
    private String formatedPrice;

    @SerializedName(value = "option_id")
    @Expose
    private String optionId;

    @SerializedName(value = "option_type_id")
    @Expose
    private String optionTypeId;

    /**
     * Kept as a String, unlike defaultPrice and storePrice, so any arithmetic needs a parse by the
     * caller, and that parse fails on null or non-numeric text.
     */
    @SerializedName(value = "price")
    @Expose
    private String price;

    @SerializedName(value = "price_type")
    @Expose
    private String priceType;

    @SerializedName(value = "sku")
    @Expose
    private String sku;

    /**
     * Also text, so sorting on it directly compares strings: "10" orders before "9" unless the
     * caller parses it first.
     */
    @SerializedName(value = "sort_order")
    @Expose
    private String sortOrder;

    /**
     * Same 0.0 default as defaultPrice when the key is absent.
     */
    @SerializedName(value = "store_price")
    @Expose
    private double storePrice;

    @SerializedName(value = "store_price_type")
    @Expose
    private String storePriceType;

    @SerializedName(value = "store_title")
    @Expose
    private String storeTitle;

    @SerializedName(value = "title")
    @Expose
    private String title;

    public double getDefaultPrice() {
        return defaultPrice;
    }

    public String getDefaultPriceType() {
        return defaultPriceType;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public String getFormatedDefaultPrice() {
        return formatedDefaultPrice;
    }

    public String getFormatedPrice() {
        return formatedPrice;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionTypeId() {
        return optionTypeId;
    }

    /**
     * Returns the stored text unchanged, including null when the key was missing.
     */
    public String getPrice() {
        return price;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getSku() {
        return sku;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public double getStorePrice() {
        return storePrice;
    }

    public String getStorePriceType() {
        return storePriceType;
    }

    public String getStoreTitle() {
        return storeTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setDefaultPrice(double defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public void setDefaultPriceType(String defaultPriceType) {
        this.defaultPriceType = defaultPriceType;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public void setFormatedDefaultPrice(String formatedDefaultPrice) {
        this.formatedDefaultPrice = formatedDefaultPrice;
    }

    public void setFormatedPrice(String formatedPrice) {
        this.formatedPrice = formatedPrice;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionTypeId(String optionTypeId) {
        this.optionTypeId = optionTypeId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStorePrice(double storePrice) {
        this.storePrice = storePrice;
    }

    public void setStorePriceType(String storePriceType) {
        this.storePriceType = storePriceType;
    }

    public void setStoreTitle(String storeTitle) {
        this.storeTitle = storeTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
