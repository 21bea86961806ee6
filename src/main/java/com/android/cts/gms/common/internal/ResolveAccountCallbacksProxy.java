package com.android.cts.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side of IResolveAccountCallbacks: code 2 carries the response behind a null flag.
 */
public final class ResolveAccountCallbacksProxy implements ResolveAccountCallbacks {
    private final IBinder remote;

    public ResolveAccountCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onAccountResolved(ResolveAccountResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The receiver reads the token, then the null flag, then the response, in this order.
            data.writeInterfaceToken(DESCRIPTOR);
            if (response != null) {
                data.writeInt(1);
                response.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 makes the call wait for the reply, so readException can rethrow an exception
            // the receiving side wrote.
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
