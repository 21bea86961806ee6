package com.android.cts.gms.maps.model.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IMarkerDelegate: one transaction a call, by the stub's codes.
 */
final class MarkerDelegateProxy implements MarkerDelegate {
    private final IBinder remote;

    MarkerDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.model.internal.IMarkerDelegate");
            // No arguments. The reply is the header then one string, which readString may return
            // as null.
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isSameMarker(MarkerDelegate other) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.model.internal.IMarkerDelegate");
            // A null other goes as a null binder, and the stub then passes a null delegate to
            // isSameMarker.
            data.writeStrongBinder(other != null ? other.asBinder() : null);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public int getZIndex() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.model.internal.IMarkerDelegate");
            // On this interface the z-index is an int, read as one int after the header.
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
