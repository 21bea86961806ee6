package com.android.cts.gms.drive.metadata.sync.query;

import com.android.cts.gms.drive.metadata.sync.model.SyncType;

/**
 * A feed query as the sync runs it: what it selects (transform), the page it resumes from (null
 * from the start), how many items it has fetched, and whether the feed has no more pages.
 */
public final class TransformConnector {
    public final SyncType transform;
    /**
     * Updated by ChangesFeed after every page, so a later run of this query resumes at the page it
     * stopped before.
     */
    public String pageToken;
    public long count;
    /**
     * Only goes from false to true; nothing clears it.
     */
    private boolean complete;

    TransformConnector(SyncType transform, String pageToken, long count) {
        this.transform = transform;
        this.pageToken = pageToken;
        this.count = count;
    }

    public boolean isComplete() {
        return complete;
    }

    /** The feed handed on its last page. */
    public void setComplete() {
        complete = true;
    }
}
