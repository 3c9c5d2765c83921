/*
 * Wraps the search suggestion payload found under "suggestProductArray"; its getter never returns
 * null.
 */
package com.lorvilia.mobikul.model.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

@SuppressWarnings("unused")
public class SearchSuggestionResponse extends BaseModel {
    @Expose
    @SerializedName("suggestProductArray")
    private SuggestProductArray suggestProductArray;

    public SearchSuggestionResponse() {
    }

    /**
     * When the field is null, a new empty SuggestProductArray is built on every call and not
     * stored, so changes made to it are lost.
     */
    public SuggestProductArray getSuggestProductArray() {
        return suggestProductArray == null ? new SuggestProductArray() : suggestProductArray;
    }
}
