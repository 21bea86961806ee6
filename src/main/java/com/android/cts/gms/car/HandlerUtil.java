package com.android.cts.gms.car;

import android.os.ConditionVariable;
import android.os.Handler;

/**
 * Timed work on handlers: the bind timeout, waiting for a launch to end.
 */
final class HandlerUtil {
    /** How long a projected client's service may take to connect. */
    static final long BIND_TIMEOUT_MILLIS = 10000L;

    private HandlerUtil() {}

    static void schedule(Handler handler, Runnable task) {
        // Always the bind timeout of 10 seconds; other delays need postDelayed directly.
        handler.postDelayed(task, BIND_TIMEOUT_MILLIS);
    }

    static void removeCallbacks(Handler handler, Runnable task) {
        // Harmless when the task already ran or was never posted.
        handler.removeCallbacks(task);
    }

    /** Waits until the lock is opened (closing it again), at most the time given; false on timeout. */
    static boolean waitFor(ConditionVariable lock, long timeoutMillis) {
        boolean opened = lock.block(timeoutMillis);
        // Closed again, so the next wait blocks until a fresh open.
        lock.close();
        return opened;
    }

    /** Throws when the handler is missing (the launch thread is not set up). */
    static void ensureReady(Handler handler) {
        if (handler == null) {
            throw new IllegalStateException("launch handler not ready");
        }
    }
}
