/*
 * Sends click notifications from the calling side. onAdClicked packs an interface token into a
 * parcel, sends it as Binder transaction 1 to the wrapped remote object, and waits for the reply.
 * AdClickListenerStub decodes the transaction on the receiving side, so both the token and the
 * code must match what it checks.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class AdClickListenerProxy implements AdClickListener {
    private IBinder remote;

    AdClickListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.ads.internal.client.IAdClickListener");
            // Flags 0 makes this a two-way call, so the thread blocks until the receiver has run
            // onAdClicked and written its reply.
            this.remote.transact(1, data, reply, 0);
            // Rethrows here any exception the receiving stub recorded in the reply.
            reply.readException();
        } finally {
            // Runs even when transact or readException throws, so both pooled parcels are always
            // returned.
            reply.recycle();
            data.recycle();
        }
    }
}
