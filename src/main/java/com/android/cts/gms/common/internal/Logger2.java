package com.android.cts.gms.common.internal;

import android.util.Log;

/**
 * Logs for one part: isLoggable checks the part's tag, each line goes out under the tag given.
 */
public final class Logger2 {
    private final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    /**
     * Checks the constructor's tag. The methods below don't check any level themselves and always
     * write, so callers gate on this first.
     */
    public final boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }

    public final void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public final void info(String tag, String message) {
        Log.i(tag, message);
    }

    public final void info(String tag, String message, Throwable throwable) {
        Log.i(tag, message, throwable);
    }

    public final void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public final void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public final void error(String tag, String message) {
        Log.e(tag, message);
    }

    public final void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
