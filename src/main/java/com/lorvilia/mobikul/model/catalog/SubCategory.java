/*
 * Models one node of a category tree: Gson fills the fields from JSON, and the children list nests
 * further SubCategory nodes to any depth. The class also implements the expandable RecyclerView
 * Parent interface, so an adapter can show each node as a group whose children come from
 * getChildList. Parcelling is recursive: writeToParcel writes the node's own fields and then its
 * child list, and each child is rebuilt through the same CREATOR.
 */
package com.lorvilia.mobikul.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCategory implements Parcelable, Parent<SubCategory> {

    @SerializedName("category_id")
    @Expose
    private int categoryId;
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("is_active")
    @Expose
    private String isActive;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("level")
    @Expose
    private String level;
    @SerializedName("children")
    @Expose
    private List<SubCategory> children = null;

    /**
     * Lets Gson and other callers create an empty node and fill it through the setters.
     */
    public SubCategory() {
    }

    protected SubCategory(Parcel in) {
        categoryId = in.readInt();
        parentId = in.readString();
        name = in.readString();
        isActive = in.readString();
        position = in.readString();
        level = in.readString();
        // Rebuilds children through this class's CREATOR, which reads each child's own fields and
        // children in turn; a null list written by writeTypedList comes back as null.
        children = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<SubCategory> CREATOR = new Creator<SubCategory>() {
        @Override
        public SubCategory createFromParcel(Parcel in) {
            return new SubCategory(in);
        }

        @Override
        public SubCategory[] newArray(int size) {
            return new SubCategory[size];
        }
    };

    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public List getChildList() {
        return children;
    }

    public List<SubCategory> getChildren() {
        return children;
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

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setChildren(List<SubCategory> children) {
        this.children = children;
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
        dest.writeInt(categoryId);
        dest.writeString(parentId);
        dest.writeString(name);
        dest.writeString(isActive);
        dest.writeString(position);
        dest.writeString(level);
        // Must stay last, after the scalar fields, because the Parcel constructor reads children
        // last.
        dest.writeTypedList(children);
    }
}
