package com.android.cts.gms.people.model;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataHolder;

/** A buffer of people returned to a people client; release() frees its data holder. */
public abstract class ModelPersonData extends AbstractDataBuffer {
    /**
     * Declares no row accessor of its own.
     */
    protected ModelPersonData(DataHolder dataHolder) {
        super(dataHolder);
    }
}
