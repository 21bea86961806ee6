package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.android.cts.gms.wrapper.IObjectWrapper;

/**
 * Client side of ISnapshotReadyCallback: each call is one transaction, numbered from 1 in declaration
 * order.
 */
final class ISnapshotReadyCallbackProxy implements ISnapshotReadyCallback {
    private final IBinder remote;

    ISnapshotReadyCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onSnapshotReady(android.graphics.Bitmap bitmap) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ISnapshotReadyCallback");
            // Code 1 parcels the bitmap itself behind a 1 flag; a null bitmap sends only a 0 flag.
            if (bitmap != null) {
                data.writeInt(1);
                bitmap.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onSnapshotReadyWrapper(IObjectWrapper wrapper) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ISnapshotReadyCallback");
            // Code 2 passes only a binder to the wrapped object, not its contents; null goes as a
            // null binder.
            data.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            // Recycled on every path, including when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
