package com.android.cts.gms.games.internal.game;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.GameBuffer;

/** The games of a list load, one game per row of the holder. */
public final class GameDataBuffer extends AbstractDataBuffer {
    public GameDataBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int position) {
        // Each call builds a new GameBuffer over the same holder; position must be a row of that
        // holder.
        return new GameBuffer(dataHolder).get(position);
    }
}
