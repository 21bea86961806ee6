package com.android.cts.gms.wearable;

/** Told when a peer node connects or disconnects. */
public interface NodeListener {
    /**
     * The peer's id matches the authority of the data items it puts.
     */
    void onPeerConnected(Node peer);

    void onPeerDisconnected(Node peer);
}
