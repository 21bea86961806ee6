package com.android.cts.gms.ads.internal.util.client;

import android.util.Log;

/**
 * Logging for the ads code under one tag; debug and info lines are written only when the tag is
 * loggable at that level.
 */
public final class AdLogger {
    private static final String TAG = "Ads";

    /**
     * Only static methods, so it is never instantiated.
     */
    private AdLogger() {
    }

    /**
     * Debug lines are checked against the tag first, so they cost nothing unless the tag is
     * loggable at DEBUG.
     */
    public static void debug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public static void debug(String message, Throwable throwable) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message, throwable);
        }
    }

    public static void info(String message) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, message);
        }
    }

    /**
     * Warnings and errors skip the isLoggable check and are always written.
     */
    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
