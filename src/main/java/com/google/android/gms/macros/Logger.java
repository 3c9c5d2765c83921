/*
 * Static helpers that write the macro functions' messages to the Android log at error, warning,
 * info and verbose level, all under one tag so they can be filtered together.
 */
package com.google.android.gms.macros;

import android.util.Log;

/** Log lines of the macro functions, under one tag. */
public final class Logger {
    private static final String TAG = "Macros";

    private Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }
}
