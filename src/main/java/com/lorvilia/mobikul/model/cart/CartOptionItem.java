/*
 * Holds one label with its list of values, read by Gson from the "label" and "value" keys. The
 * value list stays null when the JSON omits it.
 */
package com.lorvilia.mobikul.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartOptionItem {
    @Expose()
    @SerializedName("label")
    private String label;
    @Expose()
    @SerializedName("value")
    private List<String> value = null;

    public String getLabel() {
        return this.label;
    }

    public List<String> getValue() {
        return this.value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }
}
