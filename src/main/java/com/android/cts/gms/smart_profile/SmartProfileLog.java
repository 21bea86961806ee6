package com.android.cts.gms.smart_profile;

import android.util.Log;

/**
 * Used to log smart profile events in a centralized location.
 */
public final class SmartProfileLog {

    public static void logVerbose(String tag, String message) {
        // Logging is gated on the "SmartProfile" tag, not on the tag passed in.
        if (Log.isLoggable("SmartProfile", Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static void logWarning(String tag, String message) {
        if (Log.isLoggable("SmartProfile", Log.WARN)) {
            Log.w(tag, message);
        }
    }

    public static void logWarningWithCause(String tag, String message, Throwable cause) {
        if (Log.isLoggable("SmartProfile", Log.WARN)) {
            Log.w(tag, message, cause);
        }
    }

    public static void logError(String tag, String message) {
        if (Log.isLoggable("SmartProfile", Log.ERROR)) {
            Log.e(tag, message);
        }
    }

}
