/*
 * Base class for snapshot calls such as CommitSnapshotCall. createResult wraps the final status
 * with this call in a SnapshotResult.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;

abstract class SnapshotCallBase extends GamesApiCall
{
    SnapshotCallBase(final ApiClient2 apiClient) {
        super(apiClient);
    }

    @Override
    public final ApiResult createResult(final Status status) {
        return new SnapshotResult(this, status);
    }
}
