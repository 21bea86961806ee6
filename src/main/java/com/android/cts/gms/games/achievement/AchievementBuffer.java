package com.android.cts.gms.games.achievement;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;

/** The achievements of a load, one row each. */
public final class AchievementBuffer extends AbstractDataBuffer {
    public AchievementBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int position) {
        // An anonymous row view, since no achievement type reads columns; a new one per call.
        return new DataBufferRef(dataHolder, position) {
        };
    }
}
