/*
 * Result for SnapshotListCallBase loads. It keeps the call and its Status, and it produces a
 * snapshot buffer on request.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.snapshot.SnapshotBuffer;
import com.android.cts.gms.games.snapshot.SnapshotListLoadResult;

final class SnapshotListResult implements SnapshotListLoadResult
{
    final SnapshotListCallBase owner;
    final Status status;

    SnapshotListResult(final SnapshotListCallBase snapshotListCallBase, final Status status) {
        this.owner = snapshotListCallBase;
        this.status = status;
    }

    @Override
    public final SnapshotBuffer getBuffer() {
        // Each call builds a new SnapshotBuffer from DataHolder.b with a fixed argument, so unlike
        // the quest and request results the buffer does not depend on the stored status.
        return new SnapshotBuffer(DataHolder.b(14));
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {
    }
}
