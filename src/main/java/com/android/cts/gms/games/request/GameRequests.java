package com.android.cts.gms.games.request;

import android.content.Intent;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.games.internal.request.GameRequestCluster;

import java.util.List;

/** The games requests API, as its client (GameRequestsImpl) implements it. */
public interface GameRequests {
    PendingResult acceptRequest(ApiClient2 client, String accountId, String gameId, String requestId);

    Intent createRequestIntent(ApiClient2 client, GameRequestCluster cluster, String id);

    int getSessionId(ApiClient2 client);

    PendingResult loadRequests(ApiClient2 client, int pageSize);

    PendingResult loadRequestsForGame(ApiClient2 client, String accountId, String gameId, int pageSize);

    void registerGameRequestListener(ApiClient2 client, GameRequestListener listener);

    void registerGameRequestListenerWithTag(ApiClient2 client, GameRequestListener listener, String tag);

    /**
     * Removes only the listener registered under that tag.
     */
    void removeRequestListener(ApiClient2 client, String tag);

    PendingResult removeRequests(ApiClient2 client, String requestId);

    /**
     * recipients is a raw List, so the compiler does not check its element type.
     */
    PendingResult sendMessage(ApiClient2 client, String playerId, List recipients, int type, byte[] payload,
            int lifetimeDays);

    void unregisterGameRequestListeners(ApiClient2 client);
}
