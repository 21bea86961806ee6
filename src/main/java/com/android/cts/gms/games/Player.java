package com.android.cts.gms.games;

/** A games player, as a row of the players the service answered. */
public interface Player {
}
