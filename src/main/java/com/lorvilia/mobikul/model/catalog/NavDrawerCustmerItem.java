/*
 * Describes one navigation drawer row: a title, an integer item type taken from the TYPE_
 * constants, and an optional icon resource id that is turned into a Drawable through the stored
 * Context.
 */
package com.lorvilia.mobikul.model.catalog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class NavDrawerCustmerItem {

    /**
     * The value 999 differs from every other TYPE_ constant here, so callers can tell header rows
     * from the rest by item type alone.
     */
    public static final int TYPE_HEADER = 999;
    private final String mTitle;
    private final int mItemType;
    private Context mContext;
    private final int iconId;


    public NavDrawerCustmerItem(Context context, String title, int itemType) {
        mContext = context;
        mTitle = title;
        mItemType = itemType;
        // The three-argument form leaves iconId at 0, so only items built with the four-argument
        // constructor carry a drawable resource to look up.
        iconId = 0;
    }

    public NavDrawerCustmerItem(Context context, String title, int itemType, int iconId) {
        mContext = context;
        mTitle = title;
        mItemType = itemType;
        this.iconId = iconId;
    }


    public static final int TYPE_DEFAULT = 100;
    public static final int TYPE_DASHBOARD = 102;
    public static final int TYPE_NOTIFICATION = 101;
    public static final int TYPE_MY_DOWNLOADABLE_PRODUCTS = 103;
    public static final int TYPE_ACCOUNT_INFO = 104;
    public static final int TYPE_SIGN_IN = 107;
    public static final int TYPE_WISHLIST = 109;
    public static final int TYPE_MARKETPLACE = 200;
    public static final int TYPE_SELLER_DASHBOARD = 205;
    public static final int TYPE_SELLER_ORDER = 206;
    public static final int TYPE_ASK_QUESTION_TO_ADMIN = 208;
    public static final int TYPE_CHAT = 209;
    public static final int TYPE_SELLER_STATUS = 210;
    public static final int TYPE_OFFLINECART_UNSUCCESSFUL_REQUESTS = 301;

    /* Resolves the icon resource to a drawable */
    public Drawable getIconId() {
        // Looks the drawable up on every call, using the Context captured at construction, so the
        // item caches no Drawable.
        return ContextCompat.getDrawable(mContext, iconId);
    }

    public int getItemType() {
        return mItemType;
    }

    public String getTitle() {
        return mTitle;
    }
}
