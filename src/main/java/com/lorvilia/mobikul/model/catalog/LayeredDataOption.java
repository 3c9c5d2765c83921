package com.lorvilia.mobikul.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One choice of a layered (filter) attribute, with the number of products it matches.
 */
public class LayeredDataOption {
    /**
     * The id is kept as text as the server sends it. count is 0 when the reply omits it.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("count")
    private int count;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }
}
