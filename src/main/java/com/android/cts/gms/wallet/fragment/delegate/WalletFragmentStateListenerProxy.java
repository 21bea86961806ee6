package com.android.cts.gms.wallet.fragment.delegate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the wallet fragment's state listener: writes a state change in the order
 * WalletFragmentStateListenerStub reads it (code 2).
 */
public final class WalletFragmentStateListenerProxy implements WalletFragmentStateListener {

    private final IBinder remote;

    public WalletFragmentStateListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onStateChanged(int state, int errorCode, Bundle extras) throws RemoteException {
        // A synchronous call (flags 0): it waits for the reply, and readException rethrows an
        // exception the other side wrote.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(
                    "com.android.cts.gms.wallet.fragment.internal.IWalletFragmentStateListener");
            data.writeInt(state);
            data.writeInt(errorCode);
            // A 1 or 0 flag comes before the bundle so the reader knows whether one follows.
            if (extras != null) {
                data.writeInt(1);
                extras.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
