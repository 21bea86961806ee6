package com.android.cts.gms.drive.metadata.sync.query;

import com.android.cts.gms.drive.metadata.sync.model.SyncType;

import java.util.Set;

/**
 * A changes-feed query: the changes from startChangeId on, for the given ids.
 */
public final class BlockTransform extends SyncType {
    /**
     * ChangesFeed sends this as startChangeId with every page request, alongside the page token.
     */
    public final long startChangeId;
    public final Set ids;

    public BlockTransform(long startChangeId, Set ids) {
        this.startChangeId = startChangeId;
        this.ids = ids;
    }
}
