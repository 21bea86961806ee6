package com.google.android.location.cache;

/**
 * Callback interface for completing an asynchronous load.
 */
public interface LoadCallback {
    /**
     * Called when a result was found.
     */
    void onResult(Object value);

    /**
     * Called when no matching item was found.
     */
    void onMiss();
}
