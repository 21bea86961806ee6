/*
 * Server half of GoogleFitConfigApi: the constructor attaches this object under the interface
 * descriptor, asInterface picks between that local object and a GoogleFitConfigApiProxy, and
 * onTransact decodes codes 1, 2 and 22 into the subclass's methods.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.DataTypeCreateRequest;
import com.android.cts.gms.fitness.request.DataTypeReadRequest;
import com.android.cts.gms.fitness.request.DisableFitRequest;

public abstract class GoogleFitConfigApiStub extends Binder implements GoogleFitConfigApi {
    public GoogleFitConfigApiStub() {
        attachInterface(this, "com.android.cts.gms.fitness.internal.IGoogleFitConfigApi");
    }

    /**
     * Returns null for a null binder, the local object when queryLocalInterface yields a
     * GoogleFitConfigApi, and otherwise a new proxy wrapping the binder.
     */
    public static GoogleFitConfigApi asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.cts.gms.fitness.internal.IGoogleFitConfigApi");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof GoogleFitConfigApi)) {
            return new GoogleFitConfigApiProxy(iBinder);
        }
        return (GoogleFitConfigApi) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Each case checks the token, then decodes a request only when the proxy's flag is
        // non-zero, so a 0 flag calls the method with null.
        switch (i) {
            case 1:
                parcel.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitConfigApi");
                createDataType(parcel.readInt() != 0 ? (DataTypeCreateRequest) DataTypeCreateRequest.CREATOR.createFromParcel(parcel) : null);
                // Nothing goes in the reply because the proxy sends one-way transactions without
                // one.
                return true;
            case 2:
                parcel.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitConfigApi");
                readDataType(parcel.readInt() != 0 ? (DataTypeReadRequest) DataTypeReadRequest.CREATOR.createFromParcel(parcel) : null);
                return true;
            // Must match the code GoogleFitConfigApiProxy.disableFit transacts with.
            case 22:
                parcel.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitConfigApi");
                disableFit(parcel.readInt() != 0 ? (DisableFitRequest) DisableFitRequest.CREATOR.createFromParcel(parcel) : null);
                return true;
            case INTERFACE_TRANSACTION:
                parcel2.writeString("com.android.cts.gms.fitness.internal.IGoogleFitConfigApi");
                return true;
            // Codes with no case, such as 3, go to Binder.onTransact.
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
