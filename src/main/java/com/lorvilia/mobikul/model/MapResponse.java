package com.lorvilia.mobikul.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a map lookup reply; "results" stays null if the JSON omits it.
 */
public class MapResponse {
    @Expose()
    @SerializedName("results")
    private List<MapResult> results = null;
    @Expose()
    @SerializedName("status")
    private String status;

    /**
     * @return the results
     */
    public List<MapResult> getResults() {
        // May be null when the reply has no "results" array, so check before iterating.
        return this.results;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return this.status;
    }

    /**
     * @param results the results to set
     */
    public void setResults(List<MapResult> results) {
        this.results = results;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
