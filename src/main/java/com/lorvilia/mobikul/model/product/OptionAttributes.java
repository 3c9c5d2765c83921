package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A configurable attribute (e.g. size) with its options; the ids are sent in "super_attribute".
 */
public class OptionAttributes {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("label")
    private String label;
    /**
     * Null, not an empty list, when the reply has no "options" key, so callers must check before
     * iterating.
     */
    @Expose
    @SerializedName("options")
    private List<AttributeOption> options = null;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public List<AttributeOption> getOptions() {
        return options;
    }
}
