/*
 * Wraps the single location object that Gson reads from the "location" JSON key; the getter and
 * setter pass the same reference in and out without copying it.
 */
package com.lorvilia.mobikul.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MapGeometry {
    @Expose()
    @SerializedName("location")
    private MapLocation location;

    /**
     * @return the location
     */
    public MapLocation getLocation() {
        return this.location;
    }

    /**
     * @param location the location to set
     */
    public void setLocation(MapLocation location) {
        this.location = location;
    }
}
