package com.android.cts.gms.games;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Releasable;
import com.android.cts.gms.games.internal.game.GameDataBuffer;

/** The result of a games list load: its status and its games. */
public interface GameListResult extends ApiResult, Releasable {
    /**
     * The loaded games; the result itself is Releasable.
     */
    GameDataBuffer getGames();
}
