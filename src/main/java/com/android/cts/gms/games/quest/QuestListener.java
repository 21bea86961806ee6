package com.android.cts.gms.games.quest;

/** A game's listener of its quests: told which of them is completed. */
public interface QuestListener {
    void onQuestCompleted(Quest quest);
}
