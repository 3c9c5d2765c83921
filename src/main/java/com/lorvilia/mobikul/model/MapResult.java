package com.lorvilia.mobikul.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one entry of a map lookup reply's "results".
 */
public class MapResult {
    @Expose
    @SerializedName("formatted_address")
    private String formattedAddress;
    /**
     * This is null when the result has no geometry, because Gson leaves missing objects unset.
     */
    @Expose
    @SerializedName("geometry")
    private MapGeometry geometry;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public MapGeometry getGeometry() {
        return geometry;
    }
}
