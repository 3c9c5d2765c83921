package com.lorvilia.mobikul.model.search;

import android.content.res.Resources;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A popular search term, shown larger the more often it is searched.
 */
public class TermList {
    @Expose
    @SerializedName("term")
    private String term;
    /**
     * How often the term is searched relative to the most searched one, from 0 to 1.
     */
    @Expose
    @SerializedName("ratio")
    private float ratio;

    public String getTerm() {
        return term;
    }

    /**
     * Text size in pixels, as the binding's setTextSize takes it: 14sp for the rarest term up to
     * 28sp for the most searched.
     */
    public float getTextSize() {
        // E.g. ratio 0.5 at a scaled density of 3.0 gives (14 + 7) * 3 = 63 pixels. This uses the
        // system display metrics, not the app's own configuration.
        return (14 + 14 * ratio) * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
