package com.android.cts.gms.location.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;
import com.android.cts.gms.location.copresence.internal.CopresenceClientImpl;

/**
 * Client connection to the location service (service id 23); the copresence calls run through
 * its copresenceClient, which asks the service for the copresence binder.
 */
public class LocationClient extends GmsClient implements LocationServiceBroker {
    public final CopresenceClientImpl copresenceClient;
    final String tag;

    public LocationClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener, String tag, String accountName,
            String realClientPackageName) {
        // 23 is the id of the service this connection asks for. The action and descriptor below
        // must belong to that same service.
        super(context, looper, 23, connectionCallbacks, connectionFailedListener);
        this.tag = tag;
        // The copresence client gets this object as its LocationServiceBroker, so it uses this
        // connection and its checkConnected.
        this.copresenceClient = CopresenceClientImpl.create(context, accountName, realClientPackageName, this);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // This turns the connected binder into a LocationManagerService, used later through
        // getService.
        return LocationManagerServiceStub.asInterface(binder);
    }

    @Override
    protected String getStartServiceAction() {
        return "com.android.cts.gms.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    protected String getServiceDescriptor() {
        // This must equal the DESCRIPTOR that LocationManagerServiceProxy writes as its interface
        // token, or every call would be sent under a token that does not match.
        return "com.android.cts.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }
}
