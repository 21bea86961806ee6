package com.android.cts.gms.location.places;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.location.places.internal.PlaceEntryRef;

/**
 * Read-only view over a DataHolder whose rows are exposed as place references; the holder's
 * status code doubles as the result status.
 */
public final class PlaceBuffer extends AbstractDataBuffer implements ApiResult {
    @Override
    public final Object get(int i) {
        return getPlace(i);
    }

    public PlaceBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    public final Place getPlace(int i) {
        // Each call builds a fresh reference into row i, so nothing is cached and the holder must
        // stay open while it is used.
        return new PlaceEntryRef(this.dataHolder, i);
    }

    @Override
    public final Status getStatus() {
        // A new Status is built on every call rather than stored.
        return new Status(this.dataHolder.statusCode);
    }

    @Override
    public final String toString() {
        return ObjectUtils.toStringHelper(this).add("status", getStatus()).toString();
    }
}
