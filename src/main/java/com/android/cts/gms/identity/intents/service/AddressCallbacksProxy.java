package com.android.cts.gms.identity.intents.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side of IAddressCallbacks: code 2 carries the result code, then a flag and the Bundle.
 */
final class AddressCallbacksProxy implements IAddressCallbacks {
    private final IBinder remote;

    AddressCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onResult(int resultCode, Bundle resultData) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must match the descriptor of the receiving side, or the call is rejected
            // there.
            data.writeInterfaceToken("com.android.cts.gms.identity.intents.internal.IAddressCallbacks");
            data.writeInt(resultCode);
            if (resultData != null) {
                // 1 means a Bundle follows and 0 means resultData was null; the reader must read
                // this flag before the Bundle.
                data.writeInt(1);
                resultData.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 make this a two-way call that waits for the reply.
            remote.transact(2, data, reply, 0);
            // Rethrows here any exception the other side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
