package com.android.cts.gms.drive.metadata.sync.syncadapter;

import com.android.cts.gms.drive.metadata.sync.query.TransformConnector;

/**
 * The Drive server's feed that the sync algorithms read: runs a query for an account (or from a
 * page token), handing at most maxCount items to the processor, and moves the query on (its count,
 * page and completion).
 */
public interface SyncFeed {
    /**
     * Runs the query once per call; the processor gets at most maxCount items, and the query's
     * count, page and completion change in place.
     */
    void query(TransformConnector query, String accountOrPageToken, int maxCount, EntryProcessor processor);
}
