package com.android.cts.gms.security.snet;

import android.content.Context;
import android.util.Log;

/** Logs the snet service's runs, events and failures. */
final class EventLogger {
    private static final String TAG = "snet";
    private final Context context;

    EventLogger(Context context) {
        this.context = context;
    }

    /**
     * Adds this context's package name, so events from different packages can be told apart in the
     * log.
     */
    final void logEvent(String event) {
        Log.i(TAG, event + " " + context.getPackageName());
    }

    static void logRun() {
        Log.i(TAG, "run");
    }

    /**
     * Logged at error level with the stack trace.
     */
    static void logException(Exception e) {
        Log.e(TAG, "failure", e);
    }
}
