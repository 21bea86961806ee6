/*
 * Base class for operations whose result is just a Status. On failure the Status itself is
 * returned as the result, with no wrapper.
 */
package com.android.cts.gms.appdatasearch.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

abstract class ResultOperation extends ApiOperation {
    @Override
    protected final ApiResult createFailedResult(Status status) {
        return status;
    }

    ResultOperation(ApiClient2 apiClient) {
        super(apiClient);
    }
}
