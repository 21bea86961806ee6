package com.android.cts.gms.games.leaderboard;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Releasable;

/** The result of a leaderboards load: the game's leaderboards, released with the result. */
public interface BufferResult extends ApiResult, Releasable {
    /**
     * The leaderboards as a buffer over the result's data, released together with this result.
     */
    DataBuffer createBuffer();
}
