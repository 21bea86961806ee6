package com.android.cts.gms.wearable;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;

/** The changed data items of one event, one row each, as the service sends them. */
public final class DataEventBuffer extends AbstractDataBuffer implements DataChangedEvent {
    public DataEventBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int position) {
        return new DataBufferRef(dataHolder, position) {
        };
    }
}
