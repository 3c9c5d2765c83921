package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A custom option of a product ("field", "area", "date", "time", "date_time", "drop_down",
 * "radio", "file", "checkbox" or "multiple"); the keys follow its values' snake_case, and the
 * camelCase forms are accepted too.
 */
public class ProductCustomOption {
    /**
     * Gson accepts either key here; if a reply held both, the one parsed last wins.
     */
    @Expose
    @SerializedName(value = "option_id", alternate = {"optionId"})
    private String optionId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * 1 when the option must be filled in.
     */
    @Expose
    @SerializedName(value = "is_require", alternate = {"isRequire"})
    private int isRequire;
    /**
     * Null when the reply has no "optionValues" key; callers must check before iterating.
     */
    @Expose
    @SerializedName("optionValues")
    private List<ProductCustomOptionValues> optionValues = null;
    /**
     * The surcharge of an option without values (a text field, a date).
     */
    @Expose
    @SerializedName("price")
    private double price;
    @Expose
    @SerializedName(value = "formated_price", alternate = {"formatedPrice"})
    private String formatedPrice;

    public String getOptionId() {
        return optionId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Reads 0 when neither "is_require" nor "isRequire" is present, so a missing key counts as not
     * required.
     */
    public int getIsRequire() {
        return isRequire;
    }

    public List<ProductCustomOptionValues> getOptionValues() {
        return optionValues;
    }

    public double getPrice() {
        return price;
    }

    public String getFormatedPrice() {
        return formatedPrice;
    }
}
