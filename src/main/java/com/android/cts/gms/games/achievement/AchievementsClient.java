package com.android.cts.gms.games.achievement;

import android.content.Intent;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/** The achievements part of the games API, made through an app's connected ApiClient2. */
public interface AchievementsClient {
    PendingResult loadAchievements(ApiClient2 client);

    /**
     * Returned directly, not through a PendingResult like the two loads.
     */
    Intent getAchievementIntent(ApiClient2 client, AchievementEntity achievement);

    PendingResult loadSnapshots(ApiClient2 client, String playerId, String gameId);
}
