package com.android.cts.gms.drive.ui.picker;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.PendingResult;

/**
 * Runs a Drive call for a loader's background thread: waits for the call's result and returns it.
 */
public final class ApiExecutor {
    public ApiResult execute(PendingResult request) {
        // Blocks the calling thread until the result arrives, so only a background thread should
        // call this.
        return request.await();
    }
}
