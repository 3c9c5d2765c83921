package com.lorvilia.mobikul.model.customer.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A state (region) of a country; its region id is what the address requests send.
 */
public class State {
    /**
     * regionId stays 0 when the reply omits it.
     */
    @Expose
    @SerializedName("region_id")
    private int regionId;
    @Expose
    @SerializedName("name")
    private String name;

    public int getRegionId() {
        return regionId;
    }

    public String getName() {
        return name;
    }
}
