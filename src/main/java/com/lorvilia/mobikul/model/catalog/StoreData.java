/*
 * Gson fills the store name and its list of Store views. Parent exposes that list to the
 * expandable RecyclerView library, and Parcelable writes the name and list so the whole store can
 * be rebuilt from a Parcel.
 */
package com.lorvilia.mobikul.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A store of the drawer's store list; its store views are the expandable list's children.
 */
public class StoreData implements Parcelable, Parent<Store> {

    public static final Creator<StoreData> CREATOR = new Creator<StoreData>() {
        @Override
        public StoreData createFromParcel(Parcel in) {
            return new StoreData(in);
        }

        @Override
        public StoreData[] newArray(int size) {
            return new StoreData[size];
        }
    };
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("stores")
    private List<Store> stores = null;

    /**
     * Name, then typed list, mirroring writeToParcel; each Store is rebuilt with Store.CREATOR,
     * and a null list stays null.
     */
    protected StoreData(Parcel in) {
        name = in.readString();
        stores = in.createTypedArrayList(Store.CREATOR);
    }

    public String getName() {
        return name;
    }

    /**
     * The library shows these views as the rows under the store.
     */
    @Override
    public List<Store> getChildList() {
        return stores;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Each store starts collapsed.
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(stores);
    }
}
