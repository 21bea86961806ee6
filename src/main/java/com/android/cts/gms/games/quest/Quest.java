package com.android.cts.gms.games.quest;

import com.android.cts.gms.common.data.Freezable;

/** A quest of a game: its id and its state (one of the quests table's states). */
public interface Quest extends Freezable {
    String getQuestId();

    /**
     * For a buffer row, read from the load's quest_state column.
     */
    int getState();
}
