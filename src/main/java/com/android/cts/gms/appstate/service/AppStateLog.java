package com.android.cts.gms.appstate.service;

import android.util.Log;

import com.android.cts.gms.common.internal.Logger2;

/**
 * Logging methods for App State
 */
public final class AppStateLog {
    
    /**
     * All App State log lines share the "AppState" tag.
     */
    private static final Logger2 logger = new Logger2("AppState");

    /**
     * @return whether info-level logging is enabled for App State.
     */
    public static boolean isLoggable() {
        // Checks INFO level, while the helpers below log at debug and error.
        return logger.isLoggable(Log.INFO);
    }

    public static void logDebug(String msg, String msg2) {
        logger.debug(msg, msg2);
    }

    public static void logError(String msg, String msg2) {
        logger.error(msg, msg2);
    }

    
}
