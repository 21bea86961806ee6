package com.android.cts.gms.games;

/** A game, as a row of the games the service answered. */
public interface Game {
}
