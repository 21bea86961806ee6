/*
 * Runs one Callable on whatever thread executes this Runnable and posts the outcome to the owner's
 * uiExecutor. A non-null result goes out in a SuccessNotifier, and a thrown exception or a null
 * result goes out in a FailureNotifier.
 */
package com.google.android.location.places.server;

import java.util.concurrent.Callable;

/**
 * Executing the task in background and forward the response to the UI thread.
 */
final class CallableRunnable<T> implements Runnable {

    final TaskRunner owner;
    final ResultCallback<T> callback;
    private final Callable<T> task;

    public CallableRunnable(TaskRunner owner, Callable<T> task, ResultCallback<T> callback) {
        this.owner = owner;
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            T result = task.call();
            if (result != null) {
                owner.uiExecutor.execute(new SuccessNotifier<T>(this, result));
            } else {
                // A null result is reported as a failure with a new NullPointerException, so
                // onSuccess is only ever given non-null values.
                notifyFailure(new NullPointerException());
            }
        } catch (Exception e) {
            notifyFailure(e);
        }
    }

    private void notifyFailure(Throwable error) {
        owner.uiExecutor.execute(new FailureNotifier(this, error));
    }
}
