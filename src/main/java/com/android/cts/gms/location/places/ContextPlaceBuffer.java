/*
 * Exposes DataHolder rows as Place objects that carry an Android Context, with a Status fixed from
 * the holder's code at construction. get and getPlace build a new PlaceDataRef on every call,
 * holding the holder, the row index and the context.
 */
package com.android.cts.gms.location.places;

import android.content.Context;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.location.places.internal.PlaceDataRef;

public final class ContextPlaceBuffer extends AbstractDataBuffer implements ApiResult {
    @Override
    public final Object get(int i) {
        return getPlace(i);
    }

    private final Context context;
    private final Status status;

    public ContextPlaceBuffer(DataHolder dataHolder, Context context) {
        super(dataHolder);
        this.context = context;
        // Made once, so every getStatus call returns this same object.
        this.status = new Status(this.dataHolder.statusCode);
    }

    public final Place getPlace(int i) {
        return new PlaceDataRef(this.dataHolder, i, this.context);
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
