package com.android.cts.gms.games.snapshot;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/** The saved games part of the games API, made through an app's connected ApiClient2. */
public interface Snapshots {
    /**
     * The commit is keyed by metadata.e(), the snapshot's unique name.
     */
    PendingResult commit(ApiClient2 client, SnapshotMetadata metadata);

    PendingResult loadSnapshotList(ApiClient2 client, boolean forceReload);
}
