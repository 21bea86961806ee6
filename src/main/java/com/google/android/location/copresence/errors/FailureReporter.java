package com.google.android.location.copresence.errors;

import android.util.Log;
import com.google.android.location.copresence.CopresenceLog;

/**
 * Reports a copresence failure that the engine recovered from by itself (a beacon's state machine
 * that failed and was reset). The failure is logged with the stack that
 * reached it.
 */
public final class FailureReporter {
    private FailureReporter() {
    }

    public static void reportFailure() {
        if (CopresenceLog.isLoggable(Log.ERROR)) {
            CopresenceLog.error("FailureReporter: copresence failure", new IllegalStateException());
        }
    }
}
