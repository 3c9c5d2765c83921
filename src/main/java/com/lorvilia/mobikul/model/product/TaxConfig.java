/*
 * Carries tax settings parsed by Gson for a product: two tax values, a title for the tax-inclusive
 * price and three display flags, with plain getters and setters.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * POJO for the tax config object in the product object
 */
public class TaxConfig {

    /**
     * Boxed Double, so a missing currentTax key leaves null; unboxing it in arithmetic, as in
     * getCurrentTax() * price, throws NullPointerException, so callers need a null check.
     */
    @SerializedName(value = "currentTax")
    @Expose
    private Double currentTax;

    /**
     * Same null behaviour as currentTax.
     */
    @SerializedName(value = "defaultTax")
    @Expose
    private Double defaultTax;

    @SerializedName(value = "inclTaxTitle")
    @Expose
    private String inclTaxTitle;

    /**
     * The three booleans are primitives and read false when their keys are absent, which cannot be
     * told apart from the server sending false.
     */
    @SerializedName(value = "includeTax")
    @Expose
    private boolean includeTax;

    @SerializedName(value = "showBothPrices")
    @Expose
    private boolean showBothPrices;

    @SerializedName(value = "showIncludeTax")
    @Expose
    private boolean showIncludeTax;

    public Double getCurrentTax() {
        return currentTax;
    }

    public Double getDefaultTax() {
        return defaultTax;
    }

    public String getInclTaxTitle() {
        return inclTaxTitle;
    }

    public boolean isIncludeTax() {
        return includeTax;
    }

    public boolean isShowBothPrices() {
        return showBothPrices;
    }

    public boolean isShowIncludeTax() {
        return showIncludeTax;
    }

    public void setCurrentTax(Double currentTax) {
        this.currentTax = currentTax;
    }

    public void setDefaultTax(Double defaultTax) {
        this.defaultTax = defaultTax;
    }

    public void setInclTaxTitle(String inclTaxTitle) {
        this.inclTaxTitle = inclTaxTitle;
    }

    public void setIncludeTax(boolean includeTax) {
        this.includeTax = includeTax;
    }

    public void setShowBothPrices(boolean showBothPrices) {
        this.showBothPrices = showBothPrices;
    }

    public void setShowIncludeTax(boolean showIncludeTax) {
        this.showIncludeTax = showIncludeTax;
    }

}
