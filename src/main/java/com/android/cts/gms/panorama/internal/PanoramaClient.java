/*
 * Connects to the panorama service by naming the action used to start it and the descriptor
 * expected of it. It turns the returned binder into a PanoramaService through
 * PanoramaServiceStub.asInterface. PanoramaOperation casts the client it is given to this class to
 * reach the context and the service.
 */
package com.android.cts.gms.panorama.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;

public final class PanoramaClient extends GmsClient{

    public PanoramaClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 3, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.android.cts.gms.panorama.internal.IPanoramaService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.android.cts.gms.panorama.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A binder from the same process comes back as the local service object, and a remote one
        // comes back as a PanoramaServiceProxy.
        return PanoramaServiceStub.asInterface(binder);
    }
}
