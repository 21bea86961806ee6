package com.android.cts.gms.games.request;

/** Told when a game request for the player arrives or is removed. */
public interface GameRequestListener {
    void onRequestReceived(GameRequest request);

    void onRequestRemoved(String requestId);
}
