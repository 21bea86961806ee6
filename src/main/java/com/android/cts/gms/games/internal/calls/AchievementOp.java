/*
 * Base for games calls whose failure is reported as an achievements result. createFailedResult
 * wraps the failure status and this call in an AchievementResult, and concrete subclasses supply
 * the request itself.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;

abstract class AchievementOp extends GamesApiCall {

    private AchievementOp(final ApiClient2 apiClient2) {
        super(apiClient2);
    }

    AchievementOp(final ApiClient2 apiClient2, final byte b) {
        this(apiClient2);
    }

    @Override
    public final ApiResult createFailedResult(final Status status) {
        return new AchievementResult(this, status);
    }
}
