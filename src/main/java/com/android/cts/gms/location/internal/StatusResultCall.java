/*
 * Base for location API calls whose result is only a Status: toResult returns the status itself as
 * the ApiResult, and being final, subclasses cannot change that.
 */
package com.android.cts.gms.location.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.LocationApiCall;

abstract class StatusResultCall extends LocationApiCall {
    public StatusResultCall(ApiClient2 locationApiClient) {
        super(locationApiClient);
    }

    @Override
    public final ApiResult toResult(Status status) {
        return status;
    }
}
