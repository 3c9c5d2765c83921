package com.lorvilia.mobikul.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A popular search term; more popular terms come with a larger text size (in pixels).
 */
public class TermList {
    @Expose
    @SerializedName("term")
    private String term;
    @Expose
    @SerializedName("textSize")
    private float textSize;

    public String getTerm() {
        return term;
    }

    public float getTextSize() {
        return textSize;
    }
}
