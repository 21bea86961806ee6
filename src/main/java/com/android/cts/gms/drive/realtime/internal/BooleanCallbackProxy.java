package com.android.cts.gms.drive.realtime.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side of IBooleanCallback; codes and argument order match its stub.
 */
final class BooleanCallbackProxy implements BooleanCallback {
    private final IBinder remote;

    BooleanCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        // The binder this proxy was built on; every call goes through it.
        return remote;
    }
}
