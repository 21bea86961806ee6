package com.android.cts.gms.drive.query;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

/**
 * The result of asking the Drive server for more of a query's entries: its status and whether the
 * server holds more still.
 */
public final class SyncMoreResult implements ApiResult {
    private final Status status;
    private final boolean moreResults;

    public SyncMoreResult(Status status, boolean moreResults) {
        // A failed status can come with false here; check the status first.
        this.status = status;
        this.moreResults = moreResults;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /**
     * False when the server reported no further entries for the query.
     */
    public boolean hasMoreResults() {
        return moreResults;
    }
}
