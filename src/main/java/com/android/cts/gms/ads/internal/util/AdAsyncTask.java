package com.android.cts.gms.ads.internal.util;

import java.util.concurrent.Future;

/**
 * Work that runs once on a worker thread (a) and can be stopped (b).
 */
public abstract class AdAsyncTask {
    private final Runnable runner = new Runnable() {
        @Override
        public final void run() {
            a();
        }
    };
    /**
     * volatile, so a cancel on another thread sees the future that execute stored.
     */
    private volatile Future future;

    /** Does the work; runs on a worker thread. */
    public abstract void a();

    /** Stops the work. */
    public abstract void b();

    public final Future execute() {
        future = AdFutureFactory.submit(runner);
        return future;
    }

    /** Stops the work and cancels the run if it hasn't started yet. */
    public final void cancel() {
        // b runs even if execute never ran. Passing false lets an a that has already started run
        // to its end.
        b();
        if (future != null) {
            future.cancel(false);
        }
    }
}
