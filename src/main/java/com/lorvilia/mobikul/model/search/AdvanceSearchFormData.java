package com.lorvilia.mobikul.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.List;

/**
 * Reply of the advanced search form request: the fields the form is built from, in order.
 */
public class AdvanceSearchFormData extends BaseModel {
    /**
     * Null when the reply has no "fieldList" key, so callers must check before building the form.
     */
    @Expose
    @SerializedName("fieldList")
    private List<Field> fieldList = null;

    public List<Field> getFieldList() {
        return fieldList;
    }

    /**
     * One search field; inputType is "date", "price", "string" or "select".
     */
    public static class Field {
        @Expose
        @SerializedName("label")
        private String label;
        @Expose
        @SerializedName("attributeCode")
        private String attributeCode;
        @Expose
        @SerializedName("inputType")
        private String inputType;
        /**
         * Null whenever the reply has no "options" key, which fields of the non-"select" types
         * should be expected to hit.
         */
        @Expose
        @SerializedName("options")
        private List<Option> options = null;

        public String getLabel() {
            return label;
        }

        public String getAttributeCode() {
            return attributeCode;
        }

        public String getInputType() {
            return inputType;
        }

        public List<Option> getOptions() {
            return options;
        }
    }

    /**
     * A choice of a "select" field; the value keys it in the search query.
     */
    public static class Option {
        @Expose
        @SerializedName("label")
        private String label;
        /**
         * This value, not the label, goes into the query; the label is only for display.
         */
        @Expose
        @SerializedName("value")
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}
