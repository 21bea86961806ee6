package com.google.android.location.copresence.metrics;

import android.util.Log;
import com.google.android.location.copresence.CopresenceLog;

/**
 * Reports a failed reflective call by method and failure code (5 no such method, 4 access,
 * 3 argument, 2 thrown by the target, 1 wrong return type).
 */
public final class ReflectionFailureReporter {
    private ReflectionFailureReporter() {
    }

    public static void report(String method, int failureCode) {
        if (CopresenceLog.isLoggable(Log.WARN)) {
            CopresenceLog.warning("ReflectionFailure: " + method + " failed with code " + failureCode);
        }
    }
}
