/*
 * Client side of the map-click callback: onMapClick marshals its argument into a Parcel and sends
 * it as transaction 1 over the wrapped IBinder, blocking until the other side replies.
 */
package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.LatLng;

final class OnMapClickListenerProxy implements OnMapClickListener {
    private IBinder mRemote;

    OnMapClickListenerProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void onMapClick(LatLng latLng) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnMapClickListener");
            // A 1 or 0 flag precedes the LatLng so the stub can tell a null argument from a
            // written one.
            if (null != latLng) {
                data.writeInt(1);
                latLng.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.mRemote.transact(1, data, reply, 0);
            // readException rethrows any exception the receiving side recorded in the reply.
            reply.readException();
        } finally {
            // Both parcels come from a shared pool, and finally returns them even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
