/*
 * Holds one wishlist page as read from JSON: the "totalCount" number and the "wishList" array,
 * mapped to WishlistItemData entries. The item list starts empty and the class does no checks, so
 * totalCount and the list size are not kept in step.
 */
package com.lorvilia.mobikul.model.customer.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"RedundantNoArgConstructor", "unused"})
public class WishListResponseData extends BaseModel {
    @Expose
    @SerializedName("totalCount")
    private int totalCount;
    @Expose
    @SerializedName("wishList")
    private List<WishlistItemData> mWishlistItemData;

    public WishListResponseData() {
        // Starting with an empty list means a JSON body without "wishList" leaves an empty list
        // rather than null when this constructor is used; setWishlistItemData can still store
        // null.
        mWishlistItemData = new ArrayList<>();
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<WishlistItemData> getWishlistItemData() {
        return mWishlistItemData;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setWishlistItemData(List<WishlistItemData> wishlistItemData) {
        mWishlistItemData = wishlistItemData;
    }
}
