/*
 * Client side of the marker-click callback: onMarkerClick sends the marker's binder as transaction
 * 1, waits for the reply, and returns the boolean the stub wrote.
 */
package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.internal.MarkerDelegate;

final class OnMarkerClickListenerProxy implements OnMarkerClickListener {
    private IBinder mRemote;

    OnMarkerClickListenerProxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final boolean onMarkerClick(MarkerDelegate marker) throws RemoteException {
        boolean result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnMarkerClickListener");
            // Only the marker's binder is sent, so the receiver talks to the same marker object.
            data.writeStrongBinder(marker != null ? marker.asBinder() : null);
            this.mRemote.transact(1, data, reply, 0);
            reply.readException();
            // The stub writes 1 or 0 after the success header, and any non-zero int reads as true.
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }
}
