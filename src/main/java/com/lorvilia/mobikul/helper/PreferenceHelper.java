/*
 * Reads and writes app settings in two SharedPreferences files, each method looking its file up by
 * name through getPreferences rather than keeping a reference. Getters fall back to fixed defaults
 * when a key was never written, so a fresh install reads customer 0, logged out, store 1 with code
 * "default" and quote 0. The store and quote setters save with apply(), which updates the
 * in-memory copy at once and writes to disk in the background.
 */
package com.lorvilia.mobikul.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ids every request carries, kept in shared preferences: the customer and signed-in state in
 * "customerPreference", the store view and the cart quote in "configurationPreference".
 * A guest has customer id 0; sign-in writes customerId and isLoggedIn through
 * getSharedPreferenceEditor(context, CUSTOMER_PREFERENCE).
 */
public class PreferenceHelper {

    public static final String CUSTOMER_PREFERENCE = "customerPreference";
    public static final String CONFIGURATION_PREFERENCE = "configurationPreference";
    public static final String KEY_CUSTOMER_ID = "customerId";
    public static final String KEY_IS_LOGGED_IN = "isLoggedIn";
    /**
     * These keys are private, so storeId, storeCode and quoteId change only through the setters
     * below, unlike the public customer keys.
     */
    private static final String KEY_STORE_ID = "storeId";
    private static final String KEY_STORE_CODE = "storeCode";
    private static final String KEY_QUOTE_ID = "quoteId";
    // The shop's default store view until the user picks another one.
    private static final int DEFAULT_STORE_ID = 1;
    private static final String DEFAULT_STORE_CODE = "default";

    /**
     * MODE_PRIVATE keeps both files readable only by this app.
     */
    private static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The returned editor stores nothing until the caller calls apply() or commit() on it.
     */
    public static SharedPreferences.Editor getSharedPreferenceEditor(Context context, String name) {
        return getPreferences(context, name).edit();
    }

    public static int getCustomerId(Context context) {
        return getPreferences(context, CUSTOMER_PREFERENCE).getInt(KEY_CUSTOMER_ID, 0);
    }

    public static boolean isLoggedIn(Context context) {
        return getPreferences(context, CUSTOMER_PREFERENCE).getBoolean(KEY_IS_LOGGED_IN, false);
    }

    public static int getStoreId(Context context) {
        return getPreferences(context, CONFIGURATION_PREFERENCE).getInt(KEY_STORE_ID, DEFAULT_STORE_ID);
    }

    public static void setStoreId(Context context, int storeId) {
        getSharedPreferenceEditor(context, CONFIGURATION_PREFERENCE).putInt(KEY_STORE_ID, storeId).apply();
    }

    public static String getStoreCode(Context context) {
        return getPreferences(context, CONFIGURATION_PREFERENCE).getString(KEY_STORE_CODE, DEFAULT_STORE_CODE);
    }

    public static void setStoreCode(Context context, String storeCode) {
        getSharedPreferenceEditor(context, CONFIGURATION_PREFERENCE).putString(KEY_STORE_CODE, storeCode).apply();
    }

    /**
     * Returns 0 when no quote id has been saved.
     */
    public static int getQuoteId(Context context) {
        return getPreferences(context, CONFIGURATION_PREFERENCE).getInt(KEY_QUOTE_ID, 0);
    }

    public static void setQuoteId(Context context, int quoteId) {
        getSharedPreferenceEditor(context, CONFIGURATION_PREFERENCE).putInt(KEY_QUOTE_ID, quoteId).apply();
    }
}
