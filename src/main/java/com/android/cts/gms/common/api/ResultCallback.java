package com.android.cts.gms.common.api;

/**
 * Receives the result of a PendingResult once it is ready.
 */
public interface ResultCallback {
    /**
     * Called with the ready result, failed or not; its Status tells which.
     */
    void onResult(ApiResult result);
}
