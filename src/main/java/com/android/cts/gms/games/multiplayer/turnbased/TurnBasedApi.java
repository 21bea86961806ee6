package com.android.cts.gms.games.multiplayer.turnbased;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/** The games turn-based multiplayer API, as its client (TurnBasedClientImpl) implements it. */
public interface TurnBasedApi {
    /**
     * The listener is told of each match that changes, for this client.
     */
    void loadMatch(ApiClient2 client, MatchUpdateListener listener);

    void disconnect(ApiClient2 client);

    /**
     * The match comes through the pending result, not as the return value.
     */
    PendingResult loadMatchById(ApiClient2 client, String matchId);

    PendingResult loadInvitation(ApiClient2 client, String invitationId);

    void clearNotification(ApiClient2 client, String id);

    void dismissNotification(ApiClient2 client, String id);

    void cancelMatch(ApiClient2 client, String matchId);

    /**
     * The statuses pick which groups the result's MatchesResponse holds; one with none sent reads
     * empty.
     */
    PendingResult loadMatches(ApiClient2 client, int[] statuses);

    /**
     * The same load, with a mode as well as the statuses.
     */
    PendingResult loadMatches(ApiClient2 client, int mode, int[] statuses);

    PendingResult createMatch(ApiClient2 client, String firstId, String secondId);

    PendingResult createRematch(ApiClient2 client, String firstId, String secondId);

    void dismissMatchNotification(ApiClient2 client, String firstId, String secondId);

    void dismissInvitationNotification(ApiClient2 client, String firstId, String secondId);

    void leaveMatch(ApiClient2 client, String matchId, String participantId);

    /**
     * The statuses narrow the given player's matches the same way.
     */
    PendingResult loadMatchesByPlayer(ApiClient2 client, String playerId, int[] statuses);

    /**
     * The listener is told of the accepted invitation's match as it changes.
     */
    void acceptInvitation(ApiClient2 client, MatchUpdateListener listener, String invitationId);

    void finishMatch(ApiClient2 client, String matchId);
}
