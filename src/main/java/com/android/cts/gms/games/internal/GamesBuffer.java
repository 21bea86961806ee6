package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.GameBuffer;
import com.android.cts.gms.games.GameLoadResult;

/** A game load's result: the holder's status and the game's rows. */
final class GamesBuffer extends AbstractGamesBuffer implements GameLoadResult {
    GamesBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public GameBuffer getGameBuffer() {
        // Each call wraps the same dataHolder in a new GameBuffer.
        return new GameBuffer(dataHolder);
    }
}
