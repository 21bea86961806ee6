package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.GameListResult;
import com.android.cts.gms.games.internal.game.GameDataBuffer;

/** A games list load's result: the holder's status and its games. */
final class QuestsLoadedResult extends AbstractGamesBuffer implements GameListResult {
    QuestsLoadedResult(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public GameDataBuffer getGames() {
        // Each call makes a new buffer over this result's holder, so every caller gets its own
        // buffer on the same rows.
        return new GameDataBuffer(dataHolder);
    }
}
