package com.android.cts.gms.common.api;

/**
 * Told the Status of a PendingResult once the result is ready.
 */
public interface StatusListener {
    /**
     * Receives only the Status, not the full result.
     */
    void onComplete(Status status);
}
