package com.android.cts.gms.plus.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;

/**
 * The client of the plus service (IPlusService): its result callbacks post their tasks through
 * it, and its calls go to the bound service.
 */
public class PlusClient extends GmsClient {
    public PlusClient(Context context, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener) {
        super(context, context.getMainLooper(), 1, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return PlusServiceStub.asInterface(binder);
    }

    @Override
    protected String getStartServiceAction() {
        return "com.android.cts.gms.plus.service.START";
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.android.cts.gms.plus.internal.IPlusService";
    }

    /** Throws when the client is not connected, before any call to the service is made. */
    public void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }
}
