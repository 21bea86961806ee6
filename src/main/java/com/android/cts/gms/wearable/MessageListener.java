package com.android.cts.gms.wearable;

/** Told of each message a node sends here. */
public interface MessageListener {
    /**
     * Called once per message; the event names the sending node by id.
     */
    void onMessageReceived(MessageEvent messageEvent);
}
