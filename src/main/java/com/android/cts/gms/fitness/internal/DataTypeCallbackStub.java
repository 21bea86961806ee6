/*
 * Receiving half of the DataTypeCallback binder: onTransact decodes code-1 calls into the
 * subclass's onDataTypeResult, and asInterface turns an IBinder into a usable callback.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.DataTypeResult;

public abstract class DataTypeCallbackStub extends Binder implements DataTypeCallback {
    /**
     * A null binder gives null; a local DataTypeCallback found by queryLocalInterface is returned
     * directly; any other binder gets wrapped in a DataTypeCallbackProxy.
     */
    public static DataTypeCallback asInterface(IBinder iBinder) {
        DataTypeCallback dataTypeCallback = null;
        if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.cts.gms.fitness.internal.IDataTypeCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DataTypeCallback)) {
                return new DataTypeCallbackProxy(iBinder);
            }
            dataTypeCallback = (DataTypeCallback) queryLocalInterface;
        }
        return dataTypeCallback;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                // enforceInterface rejects a parcel whose token differs from the descriptor the
                // proxy writes, then the 1/0 flag decides between decoding a DataTypeResult and
                // passing null.
                parcel.enforceInterface("com.android.cts.gms.fitness.internal.IDataTypeCallback");
                onDataTypeResult(parcel.readInt() != 0 ? (DataTypeResult) DataTypeResult.CREATOR.createFromParcel(parcel) : null);
                // Marks the reply as exception-free so the proxy's readException returns normally.
                parcel2.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                parcel2.writeString("com.android.cts.gms.fitness.internal.IDataTypeCallback");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
