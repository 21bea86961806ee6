package com.android.cts.gms.nearby.messages.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

/**
 * Sends onResult to a client callback in another process, as NearbyMessagesCallbackStub reads it.
 */
final class NearbyMessagesCallbackProxy implements NearbyMessagesCallback {
    private final IBinder remote;

    NearbyMessagesCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Blocking call with code 1. A status follows a 1 flag, and a null status is sent as a lone 0.
     * Both parcels are recycled even when transact throws.
     */
    @Override
    public final void onResult(Status status) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.nearby.messages.internal.INearbyMessagesCallback");
            if (status != null) {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
