/*
 * Gson fills the category id, name and subcategory list. The Parent interface hands that list to
 * the expandable RecyclerView library, and Parcelable writes the whole tree so it can be rebuilt
 * from a Parcel.
 */
package com.lorvilia.mobikul.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level category of the drawer; its subcategories are the expandable list's children.
 */
public class CategoriesData implements Parcelable, Parent<SubCategory> {

    public static final Creator<CategoriesData> CREATOR = new Creator<CategoriesData>() {
        @Override
        public CategoriesData createFromParcel(Parcel in) {
            return new CategoriesData(in);
        }

        @Override
        public CategoriesData[] newArray(int size) {
            return new CategoriesData[size];
        }
    };
    @Expose
    @SerializedName("category_id")
    private int categoryId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("children")
    private List<SubCategory> children = null;

    /**
     * Read order must match writeToParcel: int id, then name, then the typed list, which
     * createTypedArrayList rebuilds with SubCategory.CREATOR; a list written as null comes back as
     * null.
     */
    protected CategoriesData(Parcel in) {
        categoryId = in.readInt();
        name = in.readString();
        children = in.createTypedArrayList(SubCategory.CREATOR);
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public List<SubCategory> getChildren() {
        return children;
    }

    /**
     * Returns the same list object as getChildren.
     */
    @Override
    public List<SubCategory> getChildList() {
        return children;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Every category starts collapsed.
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(categoryId);
        dest.writeString(name);
        // Each SubCategory writes itself here, so its own write order must match its own
        // constructor too.
        dest.writeTypedList(children);
    }
}
