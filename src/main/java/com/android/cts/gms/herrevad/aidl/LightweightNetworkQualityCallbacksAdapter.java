/*
 * Base for callback binders that carries a ResultCallback2 handed in at construction. The field is
 * public and not final, so it can be read or replaced after the object is built.
 */
package com.android.cts.gms.herrevad.aidl;

import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

public abstract class LightweightNetworkQualityCallbacksAdapter extends LightweightNetworkQualityCallbacksStub {

    public ResultCallback2 callback;

    public LightweightNetworkQualityCallbacksAdapter(final ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(final Status status, final ParcelFileDescriptor parcelFileDescriptor) {
        throw new UnsupportedOperationException();
    }
}
