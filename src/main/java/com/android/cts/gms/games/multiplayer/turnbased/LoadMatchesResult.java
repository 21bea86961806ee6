package com.android.cts.gms.games.multiplayer.turnbased;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Releasable;

/** The result of a matches load: its status and the matches by status. */
public interface LoadMatchesResult extends ApiResult, Releasable {
    /**
     * The matches grouped by status; a status the service did not send reads as empty.
     */
    MatchesResponse getMatches();
}
