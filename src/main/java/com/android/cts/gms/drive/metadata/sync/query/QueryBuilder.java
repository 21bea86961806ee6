package com.android.cts.gms.drive.metadata.sync.query;

import com.android.cts.gms.drive.metadata.sync.model.SyncType;

/**
 * Makes the feed queries of the sync.
 */
public final class QueryBuilder {
    private QueryBuilder() {
    }

    /** A query selecting transform, resuming at pageToken (null from the start) with count items fetched. */
    public static TransformConnector build(SyncType transform, String pageToken, long count) {
        // count is the number already fetched; ChangesFeed adds one per item it hands on, starting
        // from this value.
        return new TransformConnector(transform, pageToken, count);
    }
}
