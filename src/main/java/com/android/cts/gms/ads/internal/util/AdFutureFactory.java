package com.android.cts.gms.ads.internal.util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The worker threads the ads code runs its background work on.
 */
public final class AdFutureFactory {
    /**
     * A cached pool grows threads with demand and drops idle ones after sixty seconds. It is
     * shared by all ad work and never shut down.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private AdFutureFactory() {
    }

    public static Future submit(Runnable runnable) {
        return executor.submit(runnable);
    }

    public static Future a(Callable callable) {
        return executor.submit(callable);
    }
}
