/*
 * Base for games calls whose failure result is the Status object itself, with no wrapper.
 * GameLoadByIdOp extends it to supply the by-id request.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;

abstract class StatusOnlyOp extends GamesApiCall {

    private StatusOnlyOp(final ApiClient2 apiClient2) {
        super(apiClient2);
    }

    StatusOnlyOp(final ApiClient2 apiClient2, final byte b) {
        this(apiClient2);
    }

    @Override
    public final ApiResult createFailedResult(final Status status) {
        return status;
    }
}
