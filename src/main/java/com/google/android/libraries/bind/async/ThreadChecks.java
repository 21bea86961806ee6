package com.google.android.libraries.bind.async;

import android.os.Looper;

/**
 * Thread checks of the bind library: lists and their snapshots are read on the main thread.
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkMainThread() {
        // myLooper is null on a thread without a looper, so such threads fail this check too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
