/*
 * Passes a quests load from the games service to the stored callback as a QuestsLoadedResult built
 * on the unchanged holder.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;

public final class QuestListCallback extends AbstractGamesCallbacks
{
  private final com.android.cts.gms.common.api.ResultCallback2 callback;

  @Override
  public final void onQuestsLoaded(DataHolder dataHolder)
  {
    this.callback.onResult(new QuestsLoadedResult(dataHolder));
  }

  public QuestListCallback(com.android.cts.gms.common.api.ResultCallback2 callback2)
  {
    // A null callback fails here, not at delivery.
    this.callback = Preconditions.checkNotNull(callback2, "Holder must not be null");
  }
}
