package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.PlayerListResult;

/** A player list load's result: the holder's status and its players. */
final class PlayerBuffer extends AbstractGamesBuffer implements PlayerListResult {
    PlayerBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public com.android.cts.gms.games.PlayerBuffer getDataHolder() {
        // Each call gives a new public buffer over the same holder.
        return new com.android.cts.gms.games.PlayerBuffer(dataHolder);
    }
}
