package com.android.cts.gms.drive.metadata.sync.query;

import com.android.cts.gms.drive.metadata.sync.model.SyncType;

import java.util.Set;

/**
 * A feed query for the given ids only (a pending update's re-query).
 */
public final class IdSetFilter extends SyncType {
    /**
     * Not copied: the query shares the caller's set.
     */
    public final Set ids;

    public IdSetFilter(Set ids) {
        this.ids = ids;
    }
}
