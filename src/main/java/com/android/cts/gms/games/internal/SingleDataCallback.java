package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;

/** Completes a leaderboards load with the leaderboards sent (leaderboards loaded, code 8004). */
public final class SingleDataCallback extends AbstractGamesCallbacks {
    private final ResultCallback2 resultHolder;

    public SingleDataCallback(ResultCallback2 resultHolder) {
        this.resultHolder = Preconditions.checkNotNull(resultHolder, "Holder must not be null");
    }

    @Override
    public final void onLeaderboardsLoaded(DataHolder dataHolder) {
        resultHolder.setResult(new HolderResult(dataHolder));
    }
}
