package com.lorvilia.mobikul.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the "location" object of a map lookup result.
 */
public class MapLocation {
    /**
     * Gson leaves missing coordinates at 0.0, which is indistinguishable from a real zero.
     */
    @Expose
    @SerializedName("lat")
    private double lat;
    @Expose
    @SerializedName("lng")
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
