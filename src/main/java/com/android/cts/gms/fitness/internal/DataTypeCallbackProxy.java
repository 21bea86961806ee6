/*
 * Client half of the DataTypeCallback binder: onDataTypeResult packs the result into a parcel and
 * makes a blocking transaction with code 1, which DataTypeCallbackStub decodes.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.DataTypeResult;

final class DataTypeCallbackProxy implements DataTypeCallback {
    private IBinder binder;

    DataTypeCallbackProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void onDataTypeResult(DataTypeResult dataTypeResult) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.fitness.internal.IDataTypeCallback");
            // A 1 or 0 flag says whether the result follows, letting a null result pass through as
            // null.
            if (dataTypeResult != null) {
                obtain.writeInt(1);
                dataTypeResult.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            this.binder.transact(1, obtain, obtain2, 0);
            // Rethrows any exception the receiver wrote into the reply.
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
