/*
 * Gson model of a configurable product's option data: a list of OptionAttributes, raw and
 * formatted base and old prices, a choose text, the product id as a string, a nested TaxConfig and
 * a template string. Gson fills each field from the JSON key in its @SerializedName, and the
 * accessors only pass values through without deriving one from another.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigurableData {

    /**
     * null until Gson sees an attributes array; an absent key leaves it null, not empty.
     */
    @Expose
    @SerializedName("attributes")
    private List<OptionAttributes> attributes = null;
    /**
     * basePrice and oldPrice are raw strings and their formated counterparts are separate fields
     * read from the same JSON; nothing here computes one from the other.
     */
    @Expose
    @SerializedName("basePrice")
    private String basePrice;
    @Expose
    @SerializedName("chooseText")
    private String chooseText;
    @Expose
    @SerializedName("formatedBasePrice")
    private String formatedBasePrice;
    @Expose
    @SerializedName("formatedOldPrice")
    private String formatedOldPrice;
    @Expose
    @SerializedName("oldPrice")
    private String oldPrice;
    /**
     * productId is a string here, so comparing it with an int id needs an explicit conversion.
     */
    @Expose
    @SerializedName("productId")
    private String productId;
    /**
     * Parsed as a nested object; null when the JSON has no taxConfig key.
     */
    @Expose
    @SerializedName("taxConfig")
    private TaxConfig taxConfig;
    @Expose
    @SerializedName("template")
    private String template;

    public List<OptionAttributes> getAttributes() {
        return attributes;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public String getChooseText() {
        return chooseText;
    }

    public String getFormatedBasePrice() {
        return formatedBasePrice;
    }

    public String getFormatedOldPrice() {
        return formatedOldPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getProductId() {
        return productId;
    }

    public TaxConfig getTaxConfig() {
        return taxConfig;
    }

    public String getTemplate() {
        return template;
    }

    public void setAttributes(List<OptionAttributes> attributes) {
        this.attributes = attributes;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public void setChooseText(String chooseText) {
        this.chooseText = chooseText;
    }

    public void setFormatedBasePrice(String formatedBasePrice) {
        this.formatedBasePrice = formatedBasePrice;
    }

    public void setFormatedOldPrice(String formatedOldPrice) {
        this.formatedOldPrice = formatedOldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTaxConfig(TaxConfig taxConfig) {
        this.taxConfig = taxConfig;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

}
