/*
 * Client-side proxy that marshals a DataReadResult into a parcel and sends it to a remote
 * IDataReadCallback binder as transaction 1.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.DataReadResult;

final class DataReadCallbackProxy implements DataReadCallback {
    private IBinder remote;

    DataReadCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onResult(DataReadResult result) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.fitness.internal.IDataReadCallback");
            // A leading 1 or 0 tells the stub whether a result object follows, so a null result
            // travels as a lone 0.
            if (result != null) {
                data.writeInt(1);
                result.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // oneway
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
