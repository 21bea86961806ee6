package com.android.cts.gms.car;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;

/** A client of the car service as "car-1-0"; its listener is told of the car's connection. */
final class CarServiceConnector extends GmsClient {
    /**
     * disconnect unregisters this exact instance, so the service sees the same listener binder it
     * was given.
     */
    final CarConnectionListener listener;

    CarServiceConnector(Context context, Looper looper, CarConnectionListener listener,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, CarServiceBinder.SERVICE_ID, callbacks, failedListener);
        this.listener = listener;
    }

    /** The car connection listener goes with the client, so the service can stop once the car is gone. */
    @Override
    public void disconnect() {
        // Unregistering needs a live service binder; when not connected, only the base disconnect
        // runs.
        if (isConnected()) {
            ((CarServiceImpl) getService()).unregisterConnectionListener(listener);
        }
        // Runs after unregistering, so the listener is removed while the service is still
        // reachable.
        super.disconnect();
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return CarProjectionListenerStub.asInterface(binder);
    }

    @Override
    protected String getStartServiceAction() {
        return "com.android.cts.gms.car.service.START";
    }

    @Override
    protected String getServiceDescriptor() {
        return CarProjectionListenerStub.DESCRIPTOR;
    }

    @Override
    protected Bundle getRequestExtras() {
        Bundle extras = new Bundle();
        extras.putString("client_name", "car-1-0");
        return extras;
    }
}
