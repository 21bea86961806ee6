/*
 * Client side of the long-click callback: onMapLongClick writes the interface token, a presence
 * flag and the LatLng, sends transaction 1 synchronously through the held IBinder, and rethrows
 * any remote exception.
 */
package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.LatLng;

final class OnMapLongClickListenerProxy implements OnMapLongClickListener {
    private IBinder mRemote;

    OnMapLongClickListenerProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void onMapLongClick(LatLng latLng) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnMapLongClickListener");
            // The proxy writes flag 1 plus the parceled LatLng, or flag 0 alone for null, and the
            // stub reads the flag before deciding whether to parse a LatLng.
            if (null != latLng) {
                data.writeInt(1);
                latLng.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.mRemote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Recycling in finally returns both pooled parcels even if the remote call throws.
            reply.recycle();
            data.recycle();
        }
    }
}
