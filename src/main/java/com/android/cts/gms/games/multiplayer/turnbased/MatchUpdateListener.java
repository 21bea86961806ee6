package com.android.cts.gms.games.multiplayer.turnbased;

/** A game's listener of its turn-based matches: told of each match that changes. */
public interface MatchUpdateListener {
    /**
     * Called with the changed match; being Freezable, it can be copied to keep past the call.
     */
    void onTurnBasedMatchReceived(TurnBasedMatch match);
}
