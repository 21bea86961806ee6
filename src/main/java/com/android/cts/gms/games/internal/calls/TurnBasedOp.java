/*
 * Base for turn-based games calls. A failure status is wrapped with this call in a
 * TurnBasedStatusResult, and the match, create-match, rematch and invitation ops extend it.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;

abstract class TurnBasedOp extends GamesApiCall {

    private TurnBasedOp(final ApiClient2 apiClient2) {
        super(apiClient2);
    }

    TurnBasedOp(final ApiClient2 apiClient2, final byte b) {
        this(apiClient2);
    }

    @Override
    public final ApiResult createFailedResult(final Status status) {
        return new TurnBasedStatusResult(this, status);
    }
}
