package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of ILocationSourceDelegate: each call is one transaction, numbered from 1 in declaration
 * order.
 */
final class ILocationSourceDelegateProxy implements ILocationSourceDelegate {
    private final IBinder remote;

    ILocationSourceDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void activate(OnLocationChangeListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Both parcels come from the pool and go back in finally, even when transact or
        // readException throws.
        try {
            // A stub that enforces its interface rejects a call whose token differs from its
            // descriptor.
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ILocationSourceDelegate");
            // A null listener crosses as a null binder.
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(1, data, reply, 0);
            // Rethrows here an exception the other side wrote into the reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void deactivate() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ILocationSourceDelegate");
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
