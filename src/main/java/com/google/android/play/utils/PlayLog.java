package com.google.android.play.utils;

import android.util.Log;

/**
 * The play library's log: formatted messages under one tag.
 */
public final class PlayLog {
    private static final String TAG = "PlayCommon";

    private PlayLog() {
    }

    public static void debug(String format, Object... args) {
        // Checked first, so the message is not formatted while debug logging is off.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, String.format(format, args));
        }
    }

    public static void warn(String format, Object... args) {
        // Warnings always log, and the message is formatted on every call.
        Log.w(TAG, String.format(format, args));
    }
}
