/*
 * Runnable posted to the UI executor that passes a task's exception, or the NullPointerException
 * made for a null result, to the owning CallableRunnable's callback.onFailure.
 */
package com.google.android.location.places.server;

/**
 * Forward error to the callback.
 */
final class FailureNotifier implements Runnable {
    final CallableRunnable owner;
    final Throwable error;

    FailureNotifier(CallableRunnable owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        owner.callback.onFailure(error);
    }
}
