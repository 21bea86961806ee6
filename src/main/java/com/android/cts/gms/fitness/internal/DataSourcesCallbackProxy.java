/*
 * Client-side proxy that sends a DataSourcesResult to a remote IDataSourcesCallback as transaction
 * 1. It waits for the reply before returning.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.DataSourcesResult;

final class DataSourcesCallbackProxy implements DataSourcesCallback {
    private IBinder remote;

    DataSourcesCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onResult(DataSourcesResult result) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IDataSourcesCallback");
            // Writes 1 followed by the result, or just 0 for null. The stub reads this flag back
            // to decide whether to unparcel a result.
            if (result != null) {
                data.writeInt(1);
                result.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            remote.transact(1, data, reply, 0);
            // Rethrows any exception the remote side recorded in the reply. Both parcels are
            // recycled in the finally block even when this throws.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
