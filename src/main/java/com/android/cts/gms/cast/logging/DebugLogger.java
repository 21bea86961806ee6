package com.android.cts.gms.cast.logging;

import android.util.Log;

import com.android.cts.gms.cast.internal.Logger;

/**
 * The cast logger with the scanner's names for its levels (log is debug, logInfo info,
 * logVerbose verbose, logException a warning with the exception). isEnabled tells whether debug
 * output of the cast code is on (the log tag "CastDebug" at DEBUG).
 */
public class DebugLogger extends Logger {
    private static final String DEBUG_TAG = "CastDebug";

    public DebugLogger(String tag) {
        super(tag);
    }

    /**
     * One tag for all cast code, apart from each logger's own tag.
     */
    public static boolean isEnabled() {
        return Log.isLoggable(DEBUG_TAG, Log.DEBUG);
    }

    public final void log(String format, Object... args) {
        // Not gated by isEnabled; only the logger's own tag level decides.
        debug(format, args);
    }

    public final void logInfo(String format, Object... args) {
        info(format, args);
    }

    public final void logVerbose(String format, Object... args) {
        verbose(format, args);
    }

    public final void logException(Throwable t, String format, Object... args) {
        warn(t, format, args);
    }
}
