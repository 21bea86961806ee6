package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/**
 * The leaderboards client: each load is an operation enqueued on the app's games client. The
 * leaderboards load answers a BufferResult, the scores loads a ResultWithBuffers.
 */
public final class InvitationCallback2 {
    /** The calling game's leaderboards. */
    public final PendingResult loadLeaderboards(ApiClient2 apiClient2, boolean forceReload) {
        // Each operation gets this client as its first argument; forceReload is passed through
        // unchanged.
        return apiClient2.enqueue(new InvitationAcceptOp(this, apiClient2, forceReload));
    }

    /** One of the calling game's leaderboards. */
    public final PendingResult loadLeaderboard(ApiClient2 apiClient2, String leaderboardId, boolean forceReload) {
        return apiClient2.enqueue(new GetGameDetailsOp(this, apiClient2, leaderboardId, forceReload));
    }

    /** A leaderboard's best scores, at most maxResults, best first. */
    public final PendingResult loadTopScores(ApiClient2 apiClient2, String leaderboardId, int span, int collection,
            int maxResults, boolean forceReload) {
        // The arguments follow JoinRoomOp's constructor order: id, span, collection, maxResults,
        // forceReload.
        return apiClient2.enqueue(new JoinRoomOp(this, apiClient2, leaderboardId, span, collection, maxResults,
                forceReload));
    }

    /** The page of scores after (or before) the given ones. */
    public final PendingResult loadMoreScores(ApiClient2 apiClient2, com.android.cts.gms.games.leaderboard.FlaggedBuffer scores,
            int pageSize, int direction) {
        // direction selects the page after or before the given scores, and pageSize caps how many
        // scores it holds.
        return apiClient2.enqueue(new LoadGameDataOp(this, apiClient2, scores, pageSize, direction));
    }

    /** A player's scores on a leaderboard. */
    public final PendingResult loadPlayerScores(ApiClient2 apiClient2, String playerId, String leaderboardId,
            int span, int collection, int maxResults, boolean forceReload) {
        // playerId comes before leaderboardId, here and in CreateRoomOp's arguments.
        return apiClient2.enqueue(new CreateRoomOp(this, apiClient2, playerId, leaderboardId, span, collection,
                maxResults, forceReload));
    }
}
