/*
 * Result type giving an opted-in flag and a retry delay in milliseconds alongside the status.
 */
package com.android.cts.gms.location.copresence;

import com.android.cts.gms.common.api.ApiResult;

public interface TimedOptInResult extends ApiResult {
    boolean isOptedIn();

    long getRetryDelayMillis();
}
