package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.internal.IndoorBuildingDelegate;

/**
 * Client side of IOnIndoorStateChangeListener: each call is one transaction, numbered from 1 in declaration
 * order.
 */
final class IOnIndoorStateChangeListenerProxy implements IOnIndoorStateChangeListener {
    private final IBinder remote;

    IOnIndoorStateChangeListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onIndoorBuildingFocused() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The receiver checks this token against its own descriptor.
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnIndoorStateChangeListener");
            // Code 1 sends nothing after the token.
            remote.transact(1, data, reply, 0);
            // Rethrows an exception the receiver wrote into the reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onIndoorLevelActivated(IndoorBuildingDelegate building) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnIndoorStateChangeListener");
            // The building crosses as a binder; null goes as a null binder.
            data.writeStrongBinder(building != null ? building.asBinder() : null);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
