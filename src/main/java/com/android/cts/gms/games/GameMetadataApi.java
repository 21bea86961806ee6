package com.android.cts.gms.games;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/** The games part of the games API: the current game and the account's recent games. */
public interface GameMetadataApi {
    /**
     * Returned directly, unlike the other calls here, which return a PendingResult.
     */
    Game getCurrentGame(ApiClient2 client);

    PendingResult loadPlayer(ApiClient2 client);

    PendingResult loadRecentPlayers(ApiClient2 client);

    PendingResult refreshRecentPlayers(ApiClient2 client);
}
