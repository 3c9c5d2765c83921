package com.google.android.gms.macros;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The stored data of the macro functions (e.g. the last link under "_ldl") and their enabled
 * flag, kept in the app's shared preferences.
 */
public class TagContainer {
    static final String PREFERENCES = "macro_container";
    private static final String ENABLED = "_enabled";

    private final SharedPreferences preferences;

    TagContainer(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored values by key (the enabled flag not included). */
    public Map<String, Object> getData() {
        // The map from getAll must not be modified, so the enabled flag is removed from a copy.
        Map<String, Object> data = new HashMap<>(preferences.getAll());
        data.remove(ENABLED);
        return data;
    }

    public void setEnabled(boolean enabled) {
        // apply writes to disk in the background, and the value is readable at once through the
        // same preferences.
        preferences.edit().putBoolean(ENABLED, enabled).apply();
    }

    /** Hands out the container of an app. */
    public static class Holder {
        private final Context context;

        public Holder(Context context) {
            // The application context is kept so that a passed Activity isn't held.
            this.context = context.getApplicationContext();
        }

        public TagContainer get() {
            return new TagContainer(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE));
        }
    }
}
