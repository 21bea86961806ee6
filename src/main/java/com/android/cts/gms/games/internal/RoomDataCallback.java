package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;

/** Completes a game load with the game's record (game loaded, code 5037). */
public final class RoomDataCallback extends AbstractGamesCallbacks {
    private final ResultCallback2 resultHolder;

    public RoomDataCallback(ResultCallback2 resultHolder) {
        this.resultHolder = Preconditions.checkNotNull(resultHolder, "Holder must not be null");
    }

    @Override
    public final void onRequestsLoaded(DataHolder dataHolder) {
        resultHolder.setResult(new HolderResult(dataHolder));
    }
}
