package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.android.cts.gms.maps.model.internal.MarkerDelegate;

/**
 * Client side of IOnInfoWindowClickListener: each call is one transaction, numbered from 1 in declaration
 * order.
 */
final class IOnInfoWindowClickListenerProxy implements IOnInfoWindowClickListener {
    private final IBinder remote;

    IOnInfoWindowClickListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onInfoWindowClick(MarkerDelegate marker) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnInfoWindowClickListener");
            // The marker goes as its binder, or null, not as parcelled data.
            data.writeStrongBinder(marker != null ? marker.asBinder() : null);
            remote.transact(1, data, reply, 0);
            // Rethrows the receiver's exception; the pooled parcels still go back in finally.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
