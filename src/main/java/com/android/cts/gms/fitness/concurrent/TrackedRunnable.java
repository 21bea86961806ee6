/*
 * Wraps a task so that HandlerExecutor counts it while it runs. The finished call sits in finally,
 * so activeCount drops even if the delegate throws. If onTaskStarted rejects the task, neither the
 * delegate nor the finished call runs, which leaves the count unchanged.
 */
package com.android.cts.gms.fitness.concurrent;

final class TrackedRunnable implements Runnable {
    final HandlerExecutor executor;

    private final Runnable delegate;

    public TrackedRunnable(HandlerExecutor handlerExecutor, Runnable runnable) {
        executor = handlerExecutor;
        delegate = runnable;
    }

    @Override
    public final void run() {
        HandlerExecutor.onTaskStarted(executor);
        try {
            delegate.run();
        } finally {
            HandlerExecutor.onTaskFinished(executor);
        }
    }
}
