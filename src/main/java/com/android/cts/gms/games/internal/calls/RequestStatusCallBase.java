/*
 * Base class for calls whose result is a RequestStatusResult, such as SendMessageCall.
 * createResult pairs the status with this call.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;

abstract class RequestStatusCallBase extends GamesApiCall
{
    RequestStatusCallBase(final ApiClient2 apiClient) {
        super(apiClient);
    }

    @Override
    public final ApiResult createResult(final Status status) {
        return new RequestStatusResult(this, status);
    }
}
