/*
 * Wraps a DataHolder as a buffer of app rows: get and getAppEntity both return a new AppRef view
 * over the holder at the requested row index.
 */
package com.android.cts.gms.plus.model.apps;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.plus.internal.model.apps.AppRef;

public final class AppBuffer extends AbstractDataBuffer {

    public final AppEntity getAppEntity(int i) {
        return new AppRef(this.dataHolder, i);
    }

    public AppBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public final Object get(int i) {
        return getAppEntity(i);
    }
}
