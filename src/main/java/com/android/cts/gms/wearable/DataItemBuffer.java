package com.android.cts.gms.wearable;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.wearable.internal.WearableStatusCodes;

/** Data items the service returned, one row each; the holder's status is the call's. */
public final class DataItemBuffer extends AbstractDataBuffer implements ApiResult {
    public DataItemBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int position) {
        // A bare row view: it adds no getters, so callers read only through DataBufferRef's own
        // members.
        return new DataBufferRef(dataHolder, position) {
        };
    }

    @Override
    public Status getStatus() {
        // WearableStatusCodes turns the holder's status code into the call's Status.
        return WearableStatusCodes.statusFromCode(dataHolder.statusCode);
    }
}
