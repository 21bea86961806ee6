package com.android.cts.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side of IGmsCallbacks, the wire order GmsCallbacksStub reads.
 */
final class GmsCallbacksProxy implements GmsCallbacks {
    private final IBinder remote;

    GmsCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onPostInitComplete(int statusCode, IBinder binder, Bundle params) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Status, then binder, then a 1/0 flag with the bundle. This order must match
            // GmsCallbacksStub.onTransact, and a null binder is written as null.
            data.writeInt(statusCode);
            data.writeStrongBinder(binder);
            if (params != null) {
                data.writeInt(1);
                params.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 make this a two-way call, so readException can see an exception thrown on
            // the other side.
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact throws.
            reply.recycle();
            data.recycle();
        }
    }
}
