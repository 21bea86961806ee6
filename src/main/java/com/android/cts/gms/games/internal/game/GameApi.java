package com.android.cts.gms.games.internal.game;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/** Game queries: the calling game's record, and whether the device knows a game by its id. */
public interface GameApi {
    /**
     * Loads the record of the game the client is connected as.
     */
    PendingResult load(ApiClient2 apiClient2);

    /**
     * id is the game to look up on the device.
     */
    PendingResult loadById(ApiClient2 apiClient2, String id);
}
