package com.android.cts.gms.people.model;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataHolder;

/** A buffer of model rows returned to a people client; release() frees its data holder. */
public abstract class ModelResultData extends AbstractDataBuffer {
    protected ModelResultData(DataHolder dataHolder) {
        super(dataHolder);
    }

    /** The row at the position. */
    public abstract ModelEntry getEntry(int position);
}
