package com.android.cts.gms.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

/**
 * Proxy forwarding onStatus to a remote binder as transaction 1.
 */
final class StatusCallbackProxy implements StatusCallback {
    private final IBinder remote;

    StatusCallbackProxy(IBinder ref) {
        remote = ref;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onStatus(Status status) throws RemoteException {
        // Both parcels come from the pool and are recycled in finally, even when transact throws.
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.fitness.internal.IStatusCallback");
            // A leading 1 or 0 tells the receiver whether a status follows, so null can be sent.
            if (status != null) {
                parcel.writeInt(1);
                status.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Flags 0 make this a blocking call. readException rethrows an exception the remote
            // side wrote.
            remote.transact(1, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }
}
