package com.android.cts.gms.smart_profile;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IOnHeaderClickListener: code 1 onClick, the intent prefixed with a non-zero flag
 * when present.
 */
final class HeaderClickListenerProxy implements HeaderClickListener {
    private static final String DESCRIPTOR = "com.android.cts.gms.smart_profile.IOnHeaderClickListener";
    private final IBinder remote;

    HeaderClickListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void onClick(Intent intent) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token goes first so the receiving side can check the descriptor. It must equal
            // the one the receiver expects.
            data.writeInterfaceToken(DESCRIPTOR);
            // A null intent is written as a lone 0. Otherwise a 1 is followed by the intent, and
            // the receiver must read them in this order.
            if (intent == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                intent.writeToParcel(data, 0);
            }
            // Flag 0 makes this a two-way call that waits for the reply. readException rethrows an
            // exception the remote side wrote.
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Recycled in finally, so both parcels go back to the pool even when transact throws.
            reply.recycle();
            data.recycle();
        }
    }
}
