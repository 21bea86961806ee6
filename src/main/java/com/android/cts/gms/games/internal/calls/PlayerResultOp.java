/*
 * Base for games calls whose failure is reported as a game-load result. createFailedResult pairs
 * the status with this call in a PlayerResult, and subclasses provide the request.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;

abstract class PlayerResultOp extends GamesApiCall {

    private PlayerResultOp(final ApiClient2 apiClient2) {
        super(apiClient2);
    }

    PlayerResultOp(final ApiClient2 apiClient2, final byte b) {
        this(apiClient2);
    }

    @Override
    public final ApiResult createFailedResult(final Status status) {
        return new PlayerResult(this, status);
    }
}
