package com.android.cts.gms.games.request;

/** Told when a game request for the player is removed. */
public interface GameRequestListener {
    void onRequestRemoved();
}
