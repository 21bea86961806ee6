/*
 * Forwards a list-subscriptions result to a remote callback as transaction 1. It writes the token,
 * a presence flag and the result's parcel form, then waits for the reply.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.ListSubscriptionsResult;

final class ListSubscriptionsCallbackProxy implements ListSubscriptionsCallback {
    private IBinder remote;

    ListSubscriptionsCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onListSubscriptionsResult(ListSubscriptionsResult result) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IListSubscriptionsCallback");

            if (result != null) {
                data.writeInt(1);
                result.writeToParcel(data, 0);
            }
            else {
                data.writeInt(0);
            }

            // Flags of 0 make this a blocking call, so readException can rethrow an exception the
            // remote side wrote into the reply.
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Both pooled parcels are recycled even when writeToParcel, transact or readException
            // throws.
            reply.recycle();
            data.recycle();
        }

    }
}
