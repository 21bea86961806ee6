/*
 * Base class for copresence calls whose result is only a Status. It binds the call to
 * CopresenceApi.clientKey and, on failure, uses the failure Status itself as the result.
 */
package com.android.cts.gms.location.copresence;

import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.Status;

public abstract class OptInCall extends ApiMethodImpl {
    public OptInCall(GoogleApiClient apiClient) {
        super(CopresenceApi.clientKey, apiClient);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return status;
    }
}
