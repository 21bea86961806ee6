package com.android.cts.gms.games.leaderboard;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Releasable;

/** The result of a scores load: the scores and the leaderboard they are of (null when not sent). */
public interface ResultWithBuffers extends ApiResult, Releasable {
    /**
     * The scores page; its header's id names the leaderboard to ask the next page of.
     */
    FlaggedBuffer getBuffer();

    GameBufferData getSecondaryBuffer();
}
