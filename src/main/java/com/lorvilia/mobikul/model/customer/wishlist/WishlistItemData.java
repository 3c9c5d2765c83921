/*
 * Models one wishlist entry read from JSON: product identity, price strings, quantity, rating and
 * type, plus chosen options and link titles. Beside plain accessors it derives display flags from
 * typeId in showPrice, isQtyVisible and addGroupedPricePrefix, each of which throws
 * NullPointerException if typeId is null. The two list getters replace a null list with a stored
 * empty one. setQty limits quantity text to the range 0 to Integer.MAX_VALUE.
 */
package com.lorvilia.mobikul.model.customer.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class WishlistItemData {
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("formatedMaxPrice")
    private String formatedMaxPrice;
    @Expose
    @SerializedName("formatedMinPrice")
    private String formatedMinPrice;
    @Expose
    @SerializedName("groupedPrice")
    private String groupedPrice;
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * Stays null when the JSON has no "linkTitles"; getLinkTitles puts an empty list here on first
     * read.
     */
    @Expose
    @SerializedName("linkTitles")
    private List<String> linkTitles = null;
    @Expose
    @SerializedName("maxPrice")
    private String maxPrice;
    @Expose
    @SerializedName("minPrice")
    private String minPrice;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("option")
    private List<WishlistItemDataOption> option = null;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("productId")
    private int productId;
    @Expose
    @SerializedName("qty")
    private String qty;
    @Expose
    @SerializedName("rating")
    private float rating;
    @Expose
    @SerializedName("sku")
    private String sku;
    @Expose
    @SerializedName("thumbNail")
    private String thumbNail;
    @Expose
    @SerializedName("typeId")
    private String typeId;

    /**
     * True only for typeId "grouped" with a null option field. It reads the field rather than
     * getOption, so once getOption has replaced a null option with an empty list, the same item
     * returns false.
     */
    public boolean addGroupedPricePrefix() {
        return (typeId.equals("grouped") && (option == null));
    }

    public String getDescription() {
        return description;
    }

    public String getFormatedMaxPrice() {
        return formatedMaxPrice;
    }

    public String getFormatedMinPrice() {
        return formatedMinPrice;
    }

    public String getGroupedPrice() {
        return groupedPrice;
    }

    public int getId() {
        return id;
    }

    /**
     * The new empty list is saved in the field, so items a caller adds to it stay on this object.
     */
    public List<String> getLinkTitles() {
        if (linkTitles == null) {
            linkTitles = new ArrayList<>();
        }
        return linkTitles;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    /**
     * Saving the empty list into the field also turns addGroupedPricePrefix from true to false for
     * a grouped item with no options.
     */
    public List<WishlistItemDataOption> getOption() {
        if (option == null) {
            option = new ArrayList<>();
        }
        return option;
    }

    public String getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public String getQty() {
        return qty;
    }

    public float getRating() {
        return rating;
    }

    public String getSku() {
        return sku;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public String getTypeId() {
        return typeId;
    }

    /**
     * Empty text counts as absent, the same as null; hasMinPrice applies the same rule to
     * minPrice.
     */
    public boolean hasMaxPrice() {
        return maxPrice != null && !maxPrice.isEmpty();
    }

    public boolean hasMinPrice() {
        return minPrice != null && !minPrice.isEmpty();
    }

    /**
     * Hides quantity only for "grouped"; a "bundle" item still shows it, unlike in showPrice.
     */
    public boolean isQtyVisible() {
        return !typeId.equals("grouped");
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFormatedMaxPrice(String formatedMaxPrice) {
        this.formatedMaxPrice = formatedMaxPrice;
    }

    public void setFormatedMinPrice(String formatedMinPrice) {
        this.formatedMinPrice = formatedMinPrice;
    }

    public void setGroupedPrice(String groupedPrice) {
        this.groupedPrice = groupedPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinkTitles(List<String> linkTitles) {
        this.linkTitles = linkTitles;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOption(List<WishlistItemDataOption> option) {
        this.option = option;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * qty must be non-null and, if non-empty, a base-10 integer. Otherwise it throws
     * NumberFormatException. Empty input is stored as "0", a negative such as "-3" is stored as
     * "0", and digits beyond the int range as Integer.MAX_VALUE.
     */
    public void setQty(String qty) {
        // Empty text becomes "0" and falls through to the final store, unlike the early returns
        // below.
        if (qty.isEmpty()) {
            qty = "0";
        } else if (new BigInteger(qty).signum() < 0) {
            // Any value below zero, for example "-3", is stored as "0"; "-0" has signum zero, so
            // it passes this check and is stored as written.
            this.qty = "0";
            return;
        } else if (new BigInteger(qty).compareTo(BigInteger.valueOf(Integer.MAX_VALUE)) > 0) {
            // For example "3000000000" is above 2147483647, so "2147483647" is stored instead.
            this.qty = String.valueOf(Integer.MAX_VALUE);
            return;
        }
        // Accepted text is kept as given, not normalized: BigInteger accepts "007" and "+5", and
        // they are stored as "007" and "+5".
        this.qty = qty;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setThumbNail(String thumbNail) {
        this.thumbNail = thumbNail;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Price is shown for every type except "grouped" and "bundle"; typeId must be set first.
     */
    public boolean showPrice() {
        return (!typeId.equals("grouped") && !typeId.equals("bundle"));
    }
}
