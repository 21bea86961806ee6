package com.android.cts.gms.wearable;

/** A message received from a node. */
public interface MessageEvent {
    int getRequestId();

    /**
     * Path and data as the sender passed them to MessageApi.sendMessage.
     */
    String getPath();

    byte[] getData();

    String getSourceNodeId();
}
