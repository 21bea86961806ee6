/*
 * Writes messages to android.util.Log under the tag "BleScanCompatLib", only when Log.isLoggable
 * reports that level enabled for that tag.
 */
package com.android.cts.gms.blescanner.compat;

import android.util.Log;

/**
 * Logging helpers that rely on android.util.Log.
 */
public final class Logger2 {
    public static void logWarning(String logMessage) {
        if (Log.isLoggable("BleScanCompatLib", Log.WARN)) {
            Log.w("BleScanCompatLib", logMessage);
        }
    }

    public static void logInfo(String info) {
        if (Log.isLoggable("BleScanCompatLib", Log.INFO)) {
            Log.i("BleScanCompatLib", info);
        }
    }

    /**
     * Only the first exception is passed to Log.e as the throwable; any further ones are not
     * logged.
     */
    public static void logError(String error, Exception... exceptions) {
        if (!Log.isLoggable("BleScanCompatLib", Log.ERROR)) {
            return;
        }
        if (exceptions.length == 0) {
            Log.e("BleScanCompatLib", error);
        } else {
            Log.e("BleScanCompatLib", error, exceptions[0]);
        }
    }
}
