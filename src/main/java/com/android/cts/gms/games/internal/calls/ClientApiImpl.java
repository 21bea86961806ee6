package com.android.cts.gms.games.internal.calls;

import android.content.Intent;

import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.games.achievement.AchievementEntity;
import com.android.cts.gms.games.achievement.AchievementsClient;

/**
 * Entry points of the achievements client: the two loads queue call objects on the API client and
 * return their pending results, while the achievement intent is built immediately from the
 * connected games client.
 */
public final class ClientApiImpl
  implements AchievementsClient
{
  @Override
  public final PendingResult loadAchievements(com.android.cts.gms.common.api.ApiClient2 client)
  {
    // ToggleCall receives false as its flag.
    return client.enqueue(new ToggleCall(this, client, false));
  }

  @Override
  public final Intent getAchievementIntent(com.android.cts.gms.common.api.ApiClient2 client, AchievementEntity achievement)
  {
    // Nothing is queued here: the intent comes straight from the client that Games.getClient
    // finds.
    return com.android.cts.gms.games.Games.getClient(client).createAchievementIntent(achievement);
  }

  @Override
  public final PendingResult loadSnapshots(com.android.cts.gms.common.api.ApiClient2 client, String snapshotId, String message)
  {
    // LoadSnapshotsCall receives the id, the message and false.
    return client.enqueue(new LoadSnapshotsCall(this, client, snapshotId, message, false));
  }
}
