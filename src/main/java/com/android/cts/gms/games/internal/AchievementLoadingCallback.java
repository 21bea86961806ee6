/*
 * Receives an achievements load from the games service and hands it to the stored result callback
 * as an AchievementsDataBuffer that wraps the holder unchanged.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;

public final class AchievementLoadingCallback extends AbstractGamesCallbacks
{
  private final com.android.cts.gms.common.api.ResultCallback2 callback;

  @Override
  public final void onAchievementsLoaded(DataHolder dataHolder)
  {
    this.callback.onResult(new AchievementsDataBuffer(dataHolder));
  }

  public AchievementLoadingCallback(com.android.cts.gms.common.api.ResultCallback2 callback2)
  {
    // Rejects a null callback here, so onAchievementsLoaded never has to check for one.
    this.callback = Preconditions.checkNotNull(callback2, "Holder must not be null");
  }
}
