/*
 * Base class for snapshot list loads such as LoadSnapshotListCall. createResult pairs the final
 * status with this call in a SnapshotListResult.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;

abstract class SnapshotListCallBase extends GamesApiCall
{
    SnapshotListCallBase(final ApiClient2 apiClient) {
        super(apiClient);
    }

    @Override
    public final ApiResult createResult(final Status status) {
        return new SnapshotListResult(this, status);
    }
}
