/*
 * Holds the product and tag lists of a search suggestion; both getters return an empty list in
 * place of null.
 */
package com.lorvilia.mobikul.model.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class SuggestProductArray {
    private static final String TAG = "SuggestProductArray";

    @Expose
    @SerializedName("products")
    private List<SuggestionProductData> products;
    @Expose
    @SerializedName("tags")
    private List<SuggestionTagData> tags;

    public SuggestProductArray() {
    }

    /**
     * The fallback list is new on each call and not kept in the field, so items added to it are
     * dropped; getTags works the same way.
     */
    public List<SuggestionProductData> getProducts() {
        return products == null ? new ArrayList<>() : products;
    }

    public List<SuggestionTagData> getTags() {
        return tags == null ? new ArrayList<>() : tags;
    }
}
