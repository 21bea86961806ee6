package com.android.cts.gms.ads.internal.util.future;

/**
 * Runs when a future fails to give a value.
 */
public interface Action {
    /**
     * No failure cause is passed; the action only learns that it failed.
     */
    void call();
}
