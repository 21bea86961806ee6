package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IOnMapLoadedCallback: each call is one transaction, numbered from 1 in declaration
 * order.
 */
final class OnMapLoadedCallbackProxy implements OnMapLoadedCallback {
    private final IBinder remote;

    OnMapLoadedCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onMapLoaded() throws RemoteException {
        // Both parcels come from the pool and go back in the finally block, even when the
        // transaction throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnMapLoadedCallback");
            // Flag 0 waits for the reply, so readException can rethrow an error the callback side
            // wrote.
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
