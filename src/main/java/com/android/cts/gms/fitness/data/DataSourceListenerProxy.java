/*
 * Caller-side half of the listener binder. onDataPoint packs the interface token, a presence flag
 * and the DataPoint into a pooled Parcel and sends it to the remote binder as transaction 1.
 * DataSourceListenerStub.onTransact reads these back in the same order.
 */
package com.android.cts.gms.fitness.data;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class DataSourceListenerProxy implements DataSourceListener {
    private IBinder mRemote;

    DataSourceListenerProxy(IBinder remote) {
        super();
        this.mRemote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void onDataPoint(DataPoint obj) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            // The token must come first, because the stub's enforceInterface reads and checks it
            // before anything else.
            parcel.writeInterfaceToken("com.android.cts.gms.fitness.data.IDataSourceListener");
            // The 1 or 0 tells the receiver whether a DataPoint follows, so a null argument
            // arrives as null.
            if (obj != null) {
                parcel.writeInt(1);
                obj.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // One-way call, so no reply parcel is needed and the call does not wait.
            this.mRemote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
