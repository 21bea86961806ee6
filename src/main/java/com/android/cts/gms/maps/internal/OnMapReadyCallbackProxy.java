/*
 * Client side of the map-ready callback: onMapReady sends the delegate as a strong binder in
 * transaction 1 and waits for the reply, so the receiver gets a live handle to the same object
 * rather than a copy.
 */
package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class OnMapReadyCallbackProxy implements OnMapReadyCallback {
    private IBinder mRemote;

    OnMapReadyCallbackProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void onMapReady(GoogleMapDelegate delegate) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnMapReadyCallback");
            // Only the delegate's binder travels, so the receiving side must rebuild an interface
            // around it.
            data.writeStrongBinder(delegate != null ? delegate.asBinder() : null);
            this.mRemote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
