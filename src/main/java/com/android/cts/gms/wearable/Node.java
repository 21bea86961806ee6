package com.android.cts.gms.wearable;

/** A device of the wearable network. */
public interface Node {
    /**
     * This id is the authority of the wear URIs of this node's data items.
     */
    String getId();

    String getDisplayName();
}
