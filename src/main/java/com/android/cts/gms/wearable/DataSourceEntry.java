package com.android.cts.gms.wearable;

/** An entry that names the URI authority (the node) whose data items a reader takes. */
public interface DataSourceEntry {
    /**
     * Compare it with the authority of an item's wear URI, which is its node id.
     */
    String getAuthority();
}
