/*
 * Gson model for one option value of a product attribute: its id, label, raw and formatted prices
 * and a list of strings under the products key. Each field is filled from the JSON key named in
 * its @SerializedName, and the getters and setters only read and write them.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttributeOption {

    @Expose
    @SerializedName("formatedOldPrice")
    private String formatedOldPrice;
    @Expose
    @SerializedName("formatedPrice")
    private String formatedPrice;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("oldPrice")
    private String oldPrice;
    /**
     * price is a double while oldPrice is a String, so a JSON number or numeric string fits here
     * but non-numeric text makes Gson throw during parsing; it stays 0.0 when the key is absent.
     */
    @Expose
    @SerializedName("price")
    private double price;
    /**
     * Starts as null and stays null when the JSON has no products key, so callers need a null
     * check before iterating.
     */
    @Expose
    @SerializedName("products")
    private List<String> products = null;

    public String getFormatedOldPrice() {
        return formatedOldPrice;
    }

    public String getFormatedPrice() {
        return formatedPrice;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public double getPrice() {
        return price;
    }

    public List<String> getProducts() {
        return products;
    }

    public void setFormatedOldPrice(String formatedOldPrice) {
        this.formatedOldPrice = formatedOldPrice;
    }

    public void setFormatedPrice(String formatedPrice) {
        this.formatedPrice = formatedPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProducts(List<String> products) {
        this.products = products;
    }

}
