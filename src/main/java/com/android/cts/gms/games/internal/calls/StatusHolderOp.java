/*
 * Base for games calls whose failure becomes a StatusDataResult2 that carries just the status and
 * no reference back to the call. GameLoadOp extends it to supply its request.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;

abstract class StatusHolderOp extends GamesApiCall {

    private StatusHolderOp(final ApiClient2 apiClient2) {
        super(apiClient2);
    }

    StatusHolderOp(final ApiClient2 apiClient2, final byte b) {
        this(apiClient2);
    }

    @Override
    public final ApiResult createFailedResult(final Status status) {
        return new StatusDataResult2(status);
    }
}
