package com.android.cts.gms.games;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;

/** The players of a load, one {@link Player} per row of the holder. */
public final class PlayerBuffer extends AbstractDataBuffer {
    public PlayerBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int position) {
        return new PlayerRef(dataHolder, position);
    }

    private static final class PlayerRef extends DataBufferRef implements Player {
        PlayerRef(DataHolder dataHolder, int row) {
            super(dataHolder, row);
        }
    }
}
