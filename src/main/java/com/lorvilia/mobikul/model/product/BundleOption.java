/*
 * Gson-mapped description of one bundle option: its option and parent ids, titles, position, type,
 * a required flag held as an int and a list of OptionDetails values. Every field comes from the
 * JSON key in its @SerializedName and is reached through plain getters and setters with no checks
 * or conversions.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class to describes the bundle option
 */
public class BundleOption {
    @Expose
    @SerializedName("default_title")
    private String defaultTitle;
    @Expose
    @SerializedName("option_id")
    private String optionId;
    /**
     * Gson builds each OptionDetails from the nested optionValues array; if the key is missing the
     * list stays null.
     */
    @Expose
    @SerializedName("optionValues")
    private List<OptionDetails> optionValues;
    @Expose
    @SerializedName("parent_id")
    private String parentId;
    /**
     * position is kept as text, so ordering options by it as strings puts "10" before "2" unless a
     * caller parses it first.
     */
    @Expose
    @SerializedName("position")
    private String position;
    /**
     * required is an int rather than a boolean, so JSON numbers such as 0 or 1 parse into it; it
     * is 0 when the key is absent.
     */
    @Expose
    @SerializedName("required")
    private int required;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public String getOptionId() {
        return optionId;
    }

    public List<OptionDetails> getOptionValues() {
        return optionValues;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPosition() {
        return position;
    }

    public int getRequired() {
        return required;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionValues(List<OptionDetails> optionValues) {
        this.optionValues = optionValues;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }


}
