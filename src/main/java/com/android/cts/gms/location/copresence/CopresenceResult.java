/*
 * Marker interface that types copresence results as ApiResult without adding methods.
 */
package com.android.cts.gms.location.copresence;

import com.android.cts.gms.common.api.ApiResult;

public interface CopresenceResult extends ApiResult {
}
