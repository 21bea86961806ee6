package com.android.cts.gms.ads.identifier.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy that writes calls into Parcels; the layout must match the stub's onTransact
 * exactly.
 */
final class AdvertisingIdListenerProxy implements AdvertisingIdListener {
    private IBinder remote;

    AdvertisingIdListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onResult(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // The token must equal the descriptor the stub enforces, or the stub rejects the call.
            data.writeInterfaceToken("com.android.cts.gms.ads.identifier.internal.IAdvertisingIdListener");
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // One-way: the call returns without waiting and no reply Parcel is used.
            this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the Parcel to the pool even when transact throws.
            data.recycle();
        }
    }
}
