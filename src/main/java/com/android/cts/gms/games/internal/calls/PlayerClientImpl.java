/*
 * Player-facing API. getCurrentGame reads straight from the games client, while loadPlayer and the
 * two recent-player methods enqueue calls bound to this instance. The load and refresh variants
 * share a private helper and differ only in the flag: false for load, true for refresh.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.games.Game;
import com.android.cts.gms.games.GameMetadataApi;
import com.android.cts.gms.games.Games;

public final class PlayerClientImpl implements GameMetadataApi {
    @Override
    public final Game getCurrentGame(final ApiClient2 apiClient2) {
        return Games.getClient(apiClient2).getCurrentGame();
    }

    @Override
    public final PendingResult loadPlayer(final ApiClient2 apiClient2) {
        return apiClient2.enqueue(new PlayerLoadOp(this, apiClient2));
    }

    @Override
    public final PendingResult loadRecentPlayers(final ApiClient2 apiClient2) {
        return this.loadRecentPlayers(apiClient2, 25, false, false);
    }

    @Override
    public final PendingResult refreshRecentPlayers(final ApiClient2 apiClient2) {
        // Sends the same request as loadRecentPlayers except for the flag, so the op is built as
        // count 25, mode 7, flag true, extra false.
        return this.loadRecentPlayers(apiClient2, 25, true, false);
    }

    private PendingResult loadRecentPlayers(final ApiClient2 apiClient2, final int count, final boolean flag, final boolean extra) {
        // only flag is passed on; the count, mode and last flag are fixed
        return apiClient2.enqueue(new RecentPlayersOp(this, apiClient2, 25, 7, flag, false));
    }
}
