package com.google.android.location.places.server;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Run tasks in the background and forward response to callback if any.
 */
public final class TaskRunner {

    final Executor uiExecutor;
    private final Executor backgroundExecutor;

    public TaskRunner(Executor uiExecutor,
            Executor backgroundExecutor) {
        this.uiExecutor = uiExecutor;
        this.backgroundExecutor = backgroundExecutor;
    }

    /**
     * Submits an async task to be executed in the background and invoke the callback when
     * the task response or error is available.
     *
     * @param task The callable task to be executed in the background thread.
     * @param callback The response or error is delivered to this callback.
     * @param <T> The task response type.
     */
    public final <T> void submit(Callable<T> task, ResultCallback<T> callback) {
        // The task runs on the background executor, and its result or error is then posted to the
        // UI executor.
        backgroundExecutor.execute(new CallableRunnable<>(this, task, callback));
    }
}
