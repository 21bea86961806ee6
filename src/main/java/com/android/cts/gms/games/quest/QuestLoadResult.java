package com.android.cts.gms.games.quest;

import com.android.cts.gms.common.api.ApiResult;

/** The result of a single quest's load: its status and the quest, or null. */
public interface QuestLoadResult extends ApiResult {
    /**
     * Check for null before reading the quest's id or state.
     */
    Quest getQuest();
}
