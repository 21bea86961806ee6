package com.android.cts.gms.games;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Releasable;

/** The result of a game load: its status and the game's rows. */
public interface GameLoadResult extends ApiResult, Releasable {
    /**
     * The game's rows, one Game per row.
     */
    GameBuffer getGameBuffer();
}
