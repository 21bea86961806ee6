package com.android.cts.gms.games.quest;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/** The games quests API, as its client (QuestClient) implements it. */
public interface EmptyIds {
    /** No ids (LoadIdsTask's load by names). */
    int[] EMPTY = new int[0];

    /**
     * Registers the game's quest listener for the client; unregisterQuestListeners removes every
     * one of them.
     */
    void registerQuestListener(ApiClient2 client, QuestListener listener);

    void unregisterQuestListeners(ApiClient2 client);

    PendingResult loadQuestByName(ApiClient2 client, String name);

    PendingResult loadQuestsByStates(ApiClient2 client, int[] states, boolean forceReload);

    /**
     * questIds is varargs, so a call with no ids passes an empty array rather than null.
     */
    PendingResult loadQuestsByIds(ApiClient2 client, String... questIds);

    PendingResult loadQuestsByStatesAndTypes(ApiClient2 client, String accountId, String gameId, int[] types,
            boolean includeAll);

    /**
     * requestIds is varargs too: no names passes an empty array.
     */
    PendingResult loadQuestsByNames(ApiClient2 client, String accountId, String gameId, String... requestIds);

    void registerQuestListenerWithTag(ApiClient2 client, QuestListener listener, String tag);

    void claimQuestReward(ApiClient2 client, String questId);
}
