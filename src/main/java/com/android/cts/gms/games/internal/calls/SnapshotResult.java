/*
 * Result for SnapshotCallBase calls. It holds the originating call and its Status, and getStatus
 * returns that Status as received.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.snapshot.SnapshotResultWithId;

final class SnapshotResult implements SnapshotResultWithId
{
    final SnapshotCallBase owner;
    final Status status;

    SnapshotResult(final SnapshotCallBase snapshotCallBase, final Status status) {
        this.owner = snapshotCallBase;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final String getSnapshotId() {
        return null;
    }
}
