package com.android.cts.gms.games.multiplayer.turnbased;

import com.android.cts.gms.common.api.Releasable;

/** A single match's result built from the service's holder (released with it). */
public interface TurnBasedMatchesResult extends TurnBasedMatchResult, Releasable {
}
