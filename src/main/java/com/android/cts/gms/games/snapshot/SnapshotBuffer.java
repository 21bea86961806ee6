package com.android.cts.gms.games.snapshot;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;

/** The saved games of a load, one snapshot's metadata per row. */
public final class SnapshotBuffer extends AbstractDataBuffer {
    public SnapshotBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int position) {
        // A new row view on each call, over the buffer's shared holder at that position.
        return new SnapshotRef(dataHolder, position);
    }

    private static final class SnapshotRef extends DataBufferRef implements SnapshotMetadata {
        SnapshotRef(DataHolder dataHolder, int row) {
            super(dataHolder, row);
        }

        @Override
        public String e() {
            // The unique_name column of this row, the key a commit sends.
            return getStringValue("unique_name");
        }
    }
}
