package com.android.cts.gms.games.multiplayer.realtime;

/** An app's listener for the messages its room's peers send it. */
public interface RealTimeMessageReceivedListener {
    /**
     * The message carries its sender's id, its bytes and the flags it was sent with.
     */
    void onRealTimeMessageReceived(RealTimeMessage message);
}
