/*
 * Base for games calls whose failure is reported as a game-list result. createFailedResult wraps
 * the status and this call in a PlayerListResult, and subclasses provide execute.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;

abstract class PlayerListOp extends GamesApiCall {

    private PlayerListOp(final ApiClient2 apiClient2) {
        super(apiClient2);
    }

    PlayerListOp(final ApiClient2 apiClient2, final byte b) {
        this(apiClient2);
    }

    @Override
    public final ApiResult createFailedResult(final Status status) {
        return new PlayerListResult(this, status);
    }
}
