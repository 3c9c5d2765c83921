/*
 * Gson model of one store view that can also be written to and rebuilt from a Parcel, which is how
 * StoreData carries its list of views.
 */
package com.lorvilia.mobikul.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A store view (e.g. a language) of a store; its code is compared with the saved store code.
 */
public class Store implements Parcelable {

    /**
     * StoreData passes this to createTypedArrayList to rebuild each view.
     */
    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel in) {
            return new Store(in);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Reads the int id, then code, then name, the exact order writeToParcel writes them;
     * reordering one side shifts every later field.
     */
    protected Store(Parcel in) {
        id = in.readInt();
        code = in.readString();
        name = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, hence 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(code);
        dest.writeString(name);
    }
}
