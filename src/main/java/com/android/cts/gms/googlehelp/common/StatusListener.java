package com.android.cts.gms.googlehelp.common;

/**
 * Told when a request status store has been loaded.
 */
public interface StatusListener {
    /**
     * Called from the load task's deliverResult with the store that task built.
     */
    void onStoreReady(RequestStatusStore store);
}
