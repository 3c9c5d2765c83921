package com.lorvilia.mobikul.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the app's language to the chosen store view: a two-letter store code such as "ar" or
 * "fr" is its language, any other code (e.g. "default") is English.
 */
public class LocaleHelper {

    public static void updateLocale(Context context) {
        String storeCode = PreferenceHelper.getStoreCode(context);
        Locale locale = (storeCode != null && storeCode.length() == 2) ? new Locale(storeCode) : Locale.ENGLISH;
        Locale.setDefault(locale);
        applyLocale(context.getResources(), locale);
        // Both are updated, since text read through the application context would otherwise stay
        // in the old language.
        applyLocale(context.getApplicationContext().getResources(), locale);
        // The screen is built again, in the new language and with data of the new store.
        if (context instanceof Activity) {
            ((Activity) context).recreate();
        }
    }

    private static void applyLocale(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // The layout direction follows the language, so "ar" lays screens out right to left.
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
