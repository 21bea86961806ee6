package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.android.cts.gms.wrapper.IObjectWrapper;

/**
 * Client side of IOnMyLocationChangeListener: each call is one transaction, numbered from 1 in declaration
 * order.
 */
final class OnMyLocationChangeListenerProxy implements OnMyLocationChangeListener {
    private final IBinder remote;

    OnMyLocationChangeListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Code 1 carries a wrapper; the Location overload below is a separate transaction under code
     * 2.
     */
    @Override
    public void onMyLocationChanged(IObjectWrapper wrapper) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnMyLocationChangeListener");
            // A null wrapper is sent as a null binder, so the stub still finds a binder in this
            // position.
            data.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onMyLocationChanged(android.location.Location location) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnMyLocationChangeListener");
            // The int marker, 1 followed by the location or 0 alone, lets the stub tell a null
            // location from a present one.
            if (location != null) {
                data.writeInt(1);
                location.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
