/*
 * Represents one category node: category and parent id strings, a name, and active flag, position
 * and level values kept as raw strings, plus a list of child CategoriesData entries. Gson fills it
 * from JSON keys, and the Parcel constructor and writeToParcel carry the same fields in a fixed
 * order, with the child list last as a typed list. getCategoriesData gives callers a non-null list
 * even when none was parsed or parceled.
 */
package com.lorvilia.mobikul.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DefaultCategoryData implements Parcelable {

    public static final Creator<DefaultCategoryData> CREATOR = new Creator<DefaultCategoryData>() {
        @Override
        public DefaultCategoryData createFromParcel(Parcel in) {
            return new DefaultCategoryData(in);
        }

        @Override
        public DefaultCategoryData[] newArray(int size) {
            return new DefaultCategoryData[size];
        }
    };
    @Expose
    @SerializedName("category_id")
    private String categoryId;
    @Expose
    @SerializedName("parent_id")
    private String parentId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("is_active")
    private String isActive;
    @Expose
    @SerializedName("position")
    private String position;
    @Expose
    @SerializedName("level")
    private String level;
    /**
     * Stays null until the JSON supplies a children array, a parcel restores one, or
     * getCategoriesData replaces null with an empty list.
     */
    @Expose
    @SerializedName("children")
    private List<CategoriesData> children = null;

    protected DefaultCategoryData(Parcel in) {
        categoryId = in.readString();
        parentId = in.readString();
        name = in.readString();
        isActive = in.readString();
        position = in.readString();
        level = in.readString();
        // createTypedArrayList returns null when writeToParcel wrote a null list, so a node
        // parceled before any children were set comes back with null children.
        children = in.createTypedArrayList(CategoriesData.CREATOR);
    }

    public List<CategoriesData> getCategoriesData() {
        // Lazily stores an empty ArrayList, so callers can iterate or add without a null check and
        // their additions stay in this object; after setCategoriesData(null) the next call creates
        // a fresh empty list again.
        if (children == null)
            setCategoriesData(new ArrayList<CategoriesData>());

        return children;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPosition() {
        return position;
    }

    public void setCategoriesData(List<CategoriesData> children) {
        this.children = children;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(parentId);
        dest.writeString(name);
        dest.writeString(isActive);
        dest.writeString(position);
        dest.writeString(level);
        // Must stay last to match the constructor, which reads the children after the six strings.
        dest.writeTypedList(children);
    }
}
