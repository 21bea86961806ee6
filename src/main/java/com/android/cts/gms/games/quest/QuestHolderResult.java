package com.android.cts.gms.games.quest;

/** A single quest's result built from the service's holder. */
public interface QuestHolderResult extends QuestLoadResult {
}
