package com.android.cts.gms.location.places.internal;

import android.content.Context;

import com.android.cts.gms.common.data.DataHolder;

/**
 * A place row read for a caller's context (ContextPlaceBuffer). The row
 * is read as PlaceEntryRef reads it; the context is kept for the caller's locale.
 */
public final class PlaceDataRef extends PlaceEntryRef {
    final Context context;

    public PlaceDataRef(DataHolder holder, int dataRow, Context context) {
        super(holder, dataRow);
        this.context = context;
    }
}
