/*
 * Gson fills termList on top of the reply fields that BaseModel maps.
 */
package com.lorvilia.mobikul.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.List;

/**
 * Reply of the popular search terms request.
 */
public class SearchTermsResponseData extends BaseModel {
    /**
     * Null both when unparsed and when the key is absent; callers must check before iterating.
     */
    @Expose
    @SerializedName("termList")
    private List<TermList> termList = null;

    public List<TermList> getTermList() {
        return termList;
    }
}
