/*
 * Gson model of the settings that describe how a price is written: decimal and group symbols,
 * group length, a pattern, precision, required precision and an integer-required value. It only
 * carries these values; no formatting or checking happens here.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceFormatData {

    @Expose
    @SerializedName("decimalSymbol")
    private String decimalSymbol;
    /**
     * The int fields here default to 0 when their keys are missing, so an absent value cannot be
     * told apart from an explicit 0.
     */
    @Expose
    @SerializedName("groupLength")
    private int groupLength;
    @Expose
    @SerializedName("groupSymbol")
    private String groupSymbol;
    @Expose
    @SerializedName("integerRequired")
    private int integerRequired;
    /**
     * pattern is stored verbatim and never parsed or applied by this class.
     */
    @Expose
    @SerializedName("pattern")
    private String pattern;
    @Expose
    @SerializedName("precision")
    private int precision;
    @Expose
    @SerializedName("requiredPrecision")
    private int requiredPrecision;

    public String getDecimalSymbol() {
        return decimalSymbol;
    }

    public int getGroupLength() {
        return groupLength;
    }

    public String getGroupSymbol() {
        return groupSymbol;
    }

    public int getIntegerRequired() {
        return integerRequired;
    }

    public String getPattern() {
        return pattern;
    }

    public int getPrecision() {
        return precision;
    }

    public int getRequiredPrecision() {
        return requiredPrecision;
    }

    public void setDecimalSymbol(String decimalSymbol) {
        this.decimalSymbol = decimalSymbol;
    }

    public void setGroupLength(int groupLength) {
        this.groupLength = groupLength;
    }

    public void setGroupSymbol(String groupSymbol) {
        this.groupSymbol = groupSymbol;
    }

    public void setIntegerRequired(int integerRequired) {
        this.integerRequired = integerRequired;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public void setRequiredPrecision(int requiredPrecision) {
        this.requiredPrecision = requiredPrecision;
    }

}
