package com.android.cts.gms.games;

import android.content.Intent;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

import java.util.ArrayList;

/** The players part of the games API, made through an app's connected ApiClient2. */
public interface PlayersApi {
    /**
     * Returned directly, as are getCurrentPlayer, getLaunchIntent and setNotificationsEnabled; the
     * loads return a PendingResult.
     */
    String getCurrentGameName(ApiClient2 client);

    Player getCurrentPlayer(ApiClient2 client);

    PendingResult loadAchievements(ApiClient2 client, String playerId, int pageSize);

    PendingResult loadEvents(ApiClient2 client, String playerId, int pageSize);

    PendingResult loadFriends(ApiClient2 client, boolean forceReload);

    PendingResult loadGames(ApiClient2 client);

    PendingResult loadGamesByState(ApiClient2 client, boolean flag);

    PendingResult loadGamesPage(ApiClient2 client, int pageSize, boolean forceReload);

    /**
     * The ids go as a raw ArrayList; its elements are not typed here.
     */
    PendingResult loadPlayers(ApiClient2 client, ArrayList playerIds);

    PendingResult loadPlayerScores(ApiClient2 client, String playerId, int pageSize);

    PendingResult loadPlayersSearch(ApiClient2 client, String query, boolean forceReload);

    PendingResult loadRequestsPage(ApiClient2 client, int pageSize);

    Intent getLaunchIntent(ApiClient2 client, String packageName);

    void setNotificationsEnabled(ApiClient2 client, boolean enabled);
}
