/*
 * Result type that adds an opted-in flag to an ApiResult's status.
 */
package com.android.cts.gms.location.copresence;

import com.android.cts.gms.common.api.ApiResult;

public interface OptInStatus extends ApiResult {
    boolean isOptedIn();
}
