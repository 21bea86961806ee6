package com.android.cts.gms.games.snapshot;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Releasable;

/** The result of a saved games load: its status and the snapshots' metadata. */
public interface SnapshotListLoadResult extends ApiResult, Releasable {
    /**
     * Rows of the loaded metadata; release the result when done with them.
     */
    SnapshotBuffer getBuffer();
}
