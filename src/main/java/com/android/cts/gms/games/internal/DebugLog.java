package com.android.cts.gms.games.internal;

import android.util.Log;

/**
 * Debug log lines that the flags turn on, under the caller's tag.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
