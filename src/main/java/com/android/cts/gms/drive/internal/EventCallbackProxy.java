package com.android.cts.gms.drive.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side of IEventCallback; codes and argument order match its stub.
 */
final class EventCallbackProxy implements EventCallback {
    private final IBinder remote;

    EventCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
