package com.google.android.location.places.server;

/**
 * Forward the response to the callback
 */
final class SuccessNotifier<T> implements Runnable {

    final CallableRunnable owner;
    final T result;

    SuccessNotifier(CallableRunnable owner, T result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        // Runs on the UI executor, and the result is never null.
        owner.callback.onSuccess(result);
    }
}
