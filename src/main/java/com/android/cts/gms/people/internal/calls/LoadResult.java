package com.android.cts.gms.people.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.people.GroupResult;
import com.android.cts.gms.people.model.ModelGroupData;

/** The result of a people load: its status and the rows the service answered (null on failure). */
public final class LoadResult implements GroupResult {
    private final Status status;
    private final DataHolder dataHolder;

    LoadResult(Status status, DataHolder dataHolder) {
        this.status = status;
        this.dataHolder = dataHolder;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public DataHolder getDataHolder() {
        return dataHolder;
    }

    /** The rows as a buffer of owner rows (a load of owners); null on failure. */
    @Override
    public ModelGroupData getModelGroup() {
        // Each call wraps this same holder in a new buffer, so the buffers share its rows.
        return dataHolder == null ? null : new ModelGroupData(dataHolder) {
        };
    }

    @Override
    public void release() {
        // Null-safe, so failure results can be released too.
        if (dataHolder != null) {
            dataHolder.close();
        }
    }
}
