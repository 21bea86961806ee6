package com.android.cts.gms.games;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Releasable;

/** The result of a player list load: its status and its players. */
public interface PlayerListResult extends ApiResult, Releasable {
    /**
     * The players of the load, one Player per row.
     */
    PlayerBuffer getDataHolder();
}
