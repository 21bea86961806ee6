package com.google.android.location.places.server;

/**
 * A callback with a result.
 */
public interface ResultCallback<T> {
    /**
     * The task runner calls both methods on its UI executor.
     */
    void onSuccess(T result);

    void onFailure(Throwable error);
}
