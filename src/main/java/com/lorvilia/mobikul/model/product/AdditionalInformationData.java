/*
 * Gson fills label and value from the same-named keys; a missing key leaves that field null.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a product's additional information table.
 */
public class AdditionalInformationData {
    /**
     * The row's caption; value holds the text shown beside it.
     */
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("value")
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
