package com.android.cts.gms.location.places;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.location.places.internal.AutocompletePredictionRef;

/**
 * The autocomplete call's result: one AutocompletePredictionRef a row; the holder's status code
 * is the result's status. Written for AutocompleteBase, like PlaceBuffer beside it.
 */
public final class AutocompletePredictionBuffer extends AbstractDataBuffer implements ApiResult {
    public AutocompletePredictionBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public final Object get(int i) {
        // A new ref is built on every call, over the shared holder and row i.
        return new AutocompletePredictionRef(this.dataHolder, i);
    }

    @Override
    public final Status getStatus() {
        // Built from the holder's code on every call, so an empty failure holder reports its
        // failure code here.
        return new Status(this.dataHolder.statusCode);
    }
}
