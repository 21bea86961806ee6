package com.android.cts.gms.common.api;

import com.android.cts.gms.common.data.DataHolder;

/**
 * A call's result whose rows are in a DataHolder; release() closes the holder.
 */
public abstract class BufferResultBase implements ApiResult, Releasable {
    protected final DataHolder dataHolder;
    private final Status status;

    protected BufferResultBase(DataHolder dataHolder, Status status) {
        this.dataHolder = dataHolder;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void release() {
        // A result built without rows has a null holder, and release then does nothing.
        if (dataHolder != null) {
            dataHolder.close();
        }
    }
}
