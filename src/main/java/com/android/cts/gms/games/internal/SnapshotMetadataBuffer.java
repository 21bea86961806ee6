package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.snapshot.SnapshotBuffer;
import com.android.cts.gms.games.snapshot.SnapshotListLoadResult;

/** A saved games load's result: the holder's status and the snapshots' metadata. */
final class SnapshotMetadataBuffer extends AbstractGamesBuffer implements SnapshotListLoadResult {
    SnapshotMetadataBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public SnapshotBuffer getBuffer() {
        // Each call makes a new buffer over this result's holder.
        return new SnapshotBuffer(dataHolder);
    }
}
