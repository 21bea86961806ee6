package com.android.cts.gms.games.multiplayer.turnbased;

import com.android.cts.gms.common.api.ApiResult;

/** The result of a single match's load or change: its status and the match, or null. */
public interface TurnBasedMatchResult extends ApiResult {
    /**
     * Null when the load or change gave no match.
     */
    TurnBasedMatch getMatch();
}
