package com.lorvilia.mobikul.model.customer.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A country of the address forms; states is null or empty when the region is typed freely.
 */
public class CountryData {
    /**
     * The country id is kept as text as the server sends it.
     */
    @Expose
    @SerializedName("country_id")
    private String countryId;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Stays null when the reply has no "states", so both null and empty have to be handled.
     */
    @Expose
    @SerializedName("states")
    private List<State> states = null;

    public String getCountryId() {
        return countryId;
    }

    public String getName() {
        return name;
    }

    public List<State> getStates() {
        return states;
    }
}
