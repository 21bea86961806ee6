package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;

/**
 * Result exposing the raw data holder together with the status derived from it.
 */
final class HolderResult extends AbstractGamesBuffer
  implements com.android.cts.gms.games.DataHolderResult, com.android.cts.gms.games.quest.QuestBufferLoadResult,
    com.android.cts.gms.games.internal.game.GameDataResult, com.android.cts.gms.games.leaderboard.BufferResult
{
  /** The leaderboards of a leaderboards load (their callback builds this result). */
  @Override
  public final com.android.cts.gms.games.leaderboard.DataBuffer createBuffer()
  {
    return new com.android.cts.gms.games.leaderboard.DataBuffer(this.dataHolder);
  }

  /** The quests of a quests load (the quest loads' callback builds this result). */
  @Override
  public final com.android.cts.gms.games.quest.QuestBuffer getBuffer()
  {
    return new com.android.cts.gms.games.quest.QuestBuffer(this.dataHolder);
  }

  @Override
  public final DataHolder getDataHolder()
  {
    // Returns the shared holder itself; whoever releases the result releases this holder too.
    return this.dataHolder;
  }

  HolderResult(DataHolder dataHolder)
  {
    super(dataHolder);
  }
}
