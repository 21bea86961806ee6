package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;

/** Completes a scores load with the leaderboard and its scores (scores loaded, code 5005). */
public final class PairDataCallback extends AbstractGamesCallbacks {
    private final ResultCallback2 resultHolder;

    public PairDataCallback(ResultCallback2 resultHolder) {
        this.resultHolder = Preconditions.checkNotNull(resultHolder, "Holder must not be null");
    }

    @Override
    public final void onScoresLoaded(DataHolder leaderboard, DataHolder scores) {
        resultHolder.setResult(new ScoresResult(leaderboard, scores));
    }
}
