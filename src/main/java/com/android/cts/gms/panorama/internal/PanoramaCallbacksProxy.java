package com.android.cts.gms.panorama.internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service-side proxy that sends the openUri result over a remote callbacks binder.
 */
final class PanoramaCallbacksProxy implements PanoramaCallbacks {
    private final IBinder remote;

    PanoramaCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onResult(int statusCode, Bundle bundle, int index, Intent intent)
            throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.panorama.internal.IPanoramaCallbacks");
            // The order is status, flagged bundle, index, flagged intent. The reader must keep
            // this order and check each 1 or 0 flag before reading the object after it.
            parcel.writeInt(statusCode);
            if (bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeInt(index);
            if (intent != null) {
                parcel.writeInt(1);
                intent.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Blocking call with code 1. readException rethrows an error the other side wrote, and
            // both parcels are recycled even if transact throws.
            remote.transact(1, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }
}
