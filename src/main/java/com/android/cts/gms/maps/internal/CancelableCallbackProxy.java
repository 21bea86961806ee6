package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of ICancelableCallback: each call is one transaction, numbered from 1 in declaration
 * order.
 */
final class CancelableCallbackProxy implements CancelableCallback {
    private final IBinder remote;

    CancelableCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onFinish() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The receiving side checks this token against its descriptor before running the call.
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ICancelableCallback");
            // Flags 0 make the call synchronous, so the reply is ready on return.
            remote.transact(1, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onCancel() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ICancelableCallback");
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
