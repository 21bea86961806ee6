package com.google.android.libraries.bind.async;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * Where a list's load runs: at once on the calling thread, or on the background pool.
 */
public final class ExecutorKinds {
    /**
     * Runs the task before execute returns, on whichever thread calls it.
     */
    public static final Executor IMMEDIATE = Runnable::run;
    /**
     * A shared pool, so several loads may run at the same time.
     */
    public static final Executor BACKGROUND = AsyncTask.THREAD_POOL_EXECUTOR;

    private ExecutorKinds() {
    }
}
