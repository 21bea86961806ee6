package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IMapFragmentDelegate: one transaction a call, by the stub's codes.
 */
final class MapFragmentDelegateProxy implements MapFragmentDelegate {
    /**
     * The interface declares no calls, so this proxy sends no transactions; it only carries the
     * binder.
     */
    private final IBinder remote;

    MapFragmentDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
