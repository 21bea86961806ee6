package com.android.cts.gms.games;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;

/** The games of a load, one {@link Game} per row of the holder. */
public final class GameBuffer extends AbstractDataBuffer {
    public GameBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int position) {
        // Each call makes a new view of that row; nothing is cached, and values are read from the
        // holder.
        return new GameRef(dataHolder, position);
    }

    /**
     * Adds no columns of its own; it only ties a row to Game.
     */
    static final class GameRef extends DataBufferRef implements Game {
        GameRef(DataHolder dataHolder, int row) {
            super(dataHolder, row);
        }
    }
}
