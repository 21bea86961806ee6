package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.GamesStatusUtils;
import com.android.cts.gms.games.leaderboard.FlaggedBuffer;
import com.android.cts.gms.games.leaderboard.GameBufferData;
import com.android.cts.gms.games.leaderboard.ResultWithBuffers;

/** A scores load's result: the scores' status, the scores, and the leaderboard when one was sent. */
final class ScoresResult implements ResultWithBuffers {
    private final DataHolder leaderboard;
    private final DataHolder scores;

    ScoresResult(DataHolder leaderboard, DataHolder scores) {
        this.leaderboard = leaderboard;
        this.scores = scores;
    }

    @Override
    public final Status getStatus() {
        // The status comes from the scores holder only; the leaderboard holder's code is not read.
        return GamesStatusUtils.statusFromCode(scores.statusCode);
    }

    @Override
    public final FlaggedBuffer getBuffer() {
        return new FlaggedBuffer(scores);
    }

    @Override
    public final GameBufferData getSecondaryBuffer() {
        // An empty leaderboard holder means none was sent, and callers then get null instead of an
        // empty buffer.
        return leaderboard.getCount() > 0 ? new GameBufferData(leaderboard) : null;
    }

    @Override
    public final void release() {
        // Both holders are closed, so neither may be read after release.
        leaderboard.close();
        scores.close();
    }
}
