/*
 * Exposes the rows of a DataHolder as ContextData objects. The superclass decodes each row with
 * ContextData.CREATOR, and both accessors go through one cast helper, so callers get the
 * ContextData type.
 */
package com.android.cts.gms.contextmanager;

import com.android.cts.gms.common.data.SafeParcelableDataBuffer;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class ContextDataBuffer extends SafeParcelableDataBuffer {
    public ContextDataBuffer(DataHolder dataHolder) {
        super(dataHolder, ContextData.CREATOR);
    }

    private ContextData getContextData(int position) {
        return (ContextData) super.getSafeParcelable(position);
    }

    @Override
    public final Object get(int i) {
        return getContextData(i);
    }

    @Override
    public final SafeParcelable getSafeParcelable(int i) {
        return getContextData(i);
    }
}
