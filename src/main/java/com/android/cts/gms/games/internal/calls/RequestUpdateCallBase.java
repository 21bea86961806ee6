/*
 * Base class for request-changing calls, namely accept and remove, whose result is a
 * RequestUpdateResult. createResult wraps the final status with this call.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;

abstract class RequestUpdateCallBase extends GamesApiCall
{
    RequestUpdateCallBase(final ApiClient2 apiClient) {
        super(apiClient);
    }

    @Override
    public final ApiResult createResult(final Status status) {
        return new RequestUpdateResult(this, status);
    }
}
