/*
 * Holds one suggested search tag with its label and count, both kept as strings; each getter
 * returns "" in place of null.
 */
package com.lorvilia.mobikul.model.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SuggestionTagData {
    private static final String TAG = "SuggestionTagData";

    @Expose
    @SerializedName("count")
    private String count;
    @Expose
    @SerializedName("label")
    private String label;

    /**
     * Count stays text, so a caller that needs a number must parse it and handle the "" case.
     */
    public String getCount() {
        return count == null ? "" : count;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }
}
