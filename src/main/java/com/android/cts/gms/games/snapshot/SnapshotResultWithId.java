package com.android.cts.gms.games.snapshot;

import com.android.cts.gms.common.api.ApiResult;

/** A snapshot result naming the snapshot. */
public interface SnapshotResultWithId extends ApiResult {
    /**
     * The id of the snapshot the result is about.
     */
    String getSnapshotId();
}
