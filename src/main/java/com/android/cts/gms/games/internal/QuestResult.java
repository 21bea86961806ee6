/*
 * Result of a single-quest load: it takes its status from the holder and builds a QuestEntity from
 * the holder's first quest before the buffer is released.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.quest.Quest;
import com.android.cts.gms.games.quest.QuestBuffer;
import com.android.cts.gms.games.quest.QuestEntity;

final class QuestResult extends AbstractGamesBuffer
  implements com.android.cts.gms.games.quest.QuestHolderResult
{
  private final Quest quest;

  @Override
  public final Quest getQuest()
  {
    return this.quest;
  }

  QuestResult(DataHolder dataHolder)
  {
    super(dataHolder);
    QuestBuffer questBuffer = new QuestBuffer(dataHolder);
    try
    {
      // An empty holder leaves quest null, so getQuest can return null.
      if (questBuffer.getCount() > 0)
      {
        this.quest = new QuestEntity((Quest)questBuffer.get(0));
        return;
      }
      this.quest = null;
    }
    finally
    {
      // Also runs after the early return, so the buffer is released whether or not a quest was
      // found.
      questBuffer.release();
    }
  }
}
