package com.android.cts.gms.games.leaderboard;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;

/** The leaderboards of a load, one row of the holder each. */
public final class DataBuffer extends AbstractDataBuffer {
    public DataBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int position) {
        // A new ref on each call, for the row at position; the ref is given the holder itself, not
        // a copy of the row.
        return new LeaderboardRef(dataHolder, position);
    }

    /**
     * One leaderboard's row; it adds no getters to DataBufferRef.
     */
    static final class LeaderboardRef extends DataBufferRef {
        LeaderboardRef(DataHolder dataHolder, int row) {
            super(dataHolder, row);
        }
    }
}
