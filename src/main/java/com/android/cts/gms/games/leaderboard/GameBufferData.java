package com.android.cts.gms.games.leaderboard;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataHolder;

/** The leaderboard a scores load is of (one row), sent beside its scores. */
public final class GameBufferData extends AbstractDataBuffer {
    public GameBufferData(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int position) {
        // Reads the row as a leaderboard, through a new DataBuffer over the same holder on each
        // call.
        return new DataBuffer(dataHolder).get(position);
    }
}
