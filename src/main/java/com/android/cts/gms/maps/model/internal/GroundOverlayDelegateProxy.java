package com.android.cts.gms.maps.model.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IGroundOverlayDelegate: one transaction a call, by the stub's codes.
 */
final class GroundOverlayDelegateProxy implements GroundOverlayDelegate {
    private final IBinder remote;

    GroundOverlayDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public boolean equalsOverlay(GroundOverlayDelegate other) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.model.internal.IGroundOverlayDelegate");
            // Sends the other overlay's binder, or a null binder when other is null.
            data.writeStrongBinder(other != null ? other.asBinder() : null);
            remote.transact(1, data, reply, 0);
            reply.readException();
            // The stub writes 1 for true and 0 for false. Any nonzero reads as true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public int getHashCode() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.model.internal.IGroundOverlayDelegate");
            remote.transact(2, data, reply, 0);
            reply.readException();
            // The hash is read as one int after the exception header.
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
