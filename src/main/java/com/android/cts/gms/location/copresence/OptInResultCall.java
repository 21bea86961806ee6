/*
 * Base class for calls that produce an OptInStatus. It ties the call to CopresenceApi.clientKey
 * and turns a failure Status into an OptInStatus that reports not opted in.
 */
package com.android.cts.gms.location.copresence;

import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.Status;

abstract class OptInResultCall extends ApiMethodImpl {
    public OptInResultCall(GoogleApiClient apiClient) {
        super(CopresenceApi.clientKey, apiClient);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return OptInResults.createResult(status);
    }
}
