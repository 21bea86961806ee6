package com.android.cts.gms.games.multiplayer.turnbased;

import com.android.cts.gms.common.data.Freezable;

/** A turn-based match of a game: its id and its status (one of the matches table's statuses). */
public interface TurnBasedMatch extends Freezable {
    String getMatchId();

    /**
     * A status as the matches table keeps it, e.g. 1 for in play and 2 for finished in
     * GameDataSource.
     */
    int getStatus();
}
