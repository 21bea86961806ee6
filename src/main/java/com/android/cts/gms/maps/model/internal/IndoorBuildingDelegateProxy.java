package com.android.cts.gms.maps.model.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IIndoorBuildingDelegate: one transaction a call, by the stub's codes.
 */
final class IndoorBuildingDelegateProxy implements IndoorBuildingDelegate {
    private final IBinder remote;

    IndoorBuildingDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Returns the wrapped binder, so passing this proxy on sends the same remote object.
     */
    @Override
    public IBinder asBinder() {
        return remote;
    }
}
