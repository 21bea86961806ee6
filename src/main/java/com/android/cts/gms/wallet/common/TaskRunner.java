package com.android.cts.gms.wallet.common;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Callable;

/** Runs a service's check (a Callable) where it is called, by the name it is logged under. */
public final class TaskRunner {
    private TaskRunner() {
    }

    /** The check's result, or null when it failed (the failure is logged under the name). */
    public static Object runCheck(Context context, Callable check, String name) {
        try {
            // Any Exception, checked or not, becomes null while Errors propagate, so a check
            // returning null looks the same as one that failed.
            return check.call();
        } catch (Exception e) {
            Log.w("TaskRunner", name + " failed", e);
            return null;
        }
    }
}
