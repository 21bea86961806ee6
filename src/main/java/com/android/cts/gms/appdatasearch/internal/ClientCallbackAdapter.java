/*
 * Base class for reply callbacks. Every callback method here does nothing, so each subclass
 * overrides the one reply the service answers with and forwards it to the stored ResultCallback2.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.os.ParcelFileDescriptor;

import com.android.cts.gms.appdatasearch.GetRecentContextCall$Response;
import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

public abstract class ClientCallbackAdapter extends ILightweightAppDataSearchCallbacksStub {
    protected ResultCallback2 client;

    public ClientCallbackAdapter(ResultCallback2 resultCallback2) {
        this.client = resultCallback2;
    }

    @Override
    public void onStatus(Status status) {
    }

    @Override
    public void onStatusWithDescriptor(Status status, ParcelFileDescriptor parcelFileDescriptor) {
    }

    @Override
    public void onStatusWithFlag(Status status, boolean flag) {
    }

    /**
     * Final, so no subclass can handle recent-context replies; they are dropped.
     */
    @Override
    public final void onRecentContext(GetRecentContextCall$Response response) {
    }
}
