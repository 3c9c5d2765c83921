/*
 * Holds one option chosen for a wishlist item, read from JSON with the snake_case keys
 * "option_id", "option_type", "print_value" and "custom_view" mapped to camelCase fields. Every
 * value is kept as a string except customView, and the class does no checks or conversion;
 * WishlistItemData holds a list of these.
 */
package com.lorvilia.mobikul.model.customer.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class WishlistItemDataOption {

    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("option_id")
    private String optionId;
    @Expose
    @SerializedName("option_type")
    private String optionType;
    @Expose
    @SerializedName("print_value")
    private String printValue;
    @Expose
    @SerializedName("value")
    private String value;
    /**
     * A primitive boolean, so it reads false when the JSON leaves "custom_view" out.
     */
    @Expose
    @SerializedName("custom_view")
    private boolean customView;

    public String getLabel() {
        return label;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getPrintValue() {
        return printValue;
    }

    public String getValue() {
        return value;
    }

    public boolean isCustomView() {
        return customView;
    }

    public void setCustomView(boolean customView) {
        this.customView = customView;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public void setPrintValue(String printValue) {
        this.printValue = printValue;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
