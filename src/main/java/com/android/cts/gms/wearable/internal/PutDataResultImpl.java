package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

/** The status of a put and the data item as the service stored it (null when it failed). */
public final class PutDataResultImpl implements ApiResult {

    private final Status status;
    /**
     * Null when the put failed.
     */
    private final DataItemParcelable dataItem;

    public PutDataResultImpl(Status status, DataItemParcelable dataItem) {
        this.status = status;
        this.dataItem = dataItem;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    public final DataItemParcelable getDataItem() {
        return this.dataItem;
    }
}
