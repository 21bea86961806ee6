package com.android.cts.gms.people.model;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataHolder;

/** A buffer of owner rows returned to a people client; release() frees its data holder. */
public abstract class ModelGroupData extends AbstractDataBuffer {
    protected ModelGroupData(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public OwnerRow get(int position) {
        // A new OwnerRow on every call; no row is cached, and the position is not checked here.
        return new OwnerRow(this.dataHolder, position);
    }
}
