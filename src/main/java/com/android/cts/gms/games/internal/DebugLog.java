package com.android.cts.gms.games.internal;

import android.util.Log;

/**
 * Debug log lines that the flags turn on, under the caller's tag.
 */
public final class DebugLog {
    /**
     * Only static methods; no instances.
     */
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        // Both log and d end here, at debug level.
        Log.d(tag, message);
    }

    /** {@link #log} under the short name most callers use. */
    public static void d(String tag, String message) {
        log(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logException(String tag, String message, Throwable error) {
        // Error level, with the throwable's stack trace.
        Log.e(tag, message, error);
    }
}
