/*
 * Result type for opt-in queries, combining an ApiResult status with isOptedIn.
 */
package com.android.cts.gms.usagereporting;

import com.android.cts.gms.common.api.ApiResult;

public interface UsageReportingResult extends ApiResult, OptInStatus {
}
