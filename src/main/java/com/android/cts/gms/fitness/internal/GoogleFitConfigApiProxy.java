/*
 * Marshals GoogleFitConfigApi calls for a GoogleFitConfigApiStub in another process: each method
 * writes the interface token, a 1/0 flag and the request if present, then transacts under the code
 * the stub's switch expects.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.DataTypeCreateRequest;
import com.android.cts.gms.fitness.request.DataTypeReadRequest;
import com.android.cts.gms.fitness.request.DisableFitRequest;

/**
 * Client side of GoogleFitConfigApi. All three calls are one-way with a null reply, so
 * failures on the far side are not seen here.
 */
final class GoogleFitConfigApiProxy implements GoogleFitConfigApi {
    /**
     * Binder supplied by GoogleFitConfigApiStub.asInterface; all three calls transact on it, and
     * asBinder returns it.
     */
    private IBinder binder;

    GoogleFitConfigApiProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void createDataType(DataTypeCreateRequest dataTypeCreateRequest) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitConfigApi");
            // A null request is sent as a lone 0 after the token, and the stub then passes null to
            // createDataType.
            if (dataTypeCreateRequest != null) {
                obtain.writeInt(1);
                dataTypeCreateRequest.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Code 1 dispatches to createDataType in the stub.
            this.binder.transact(1, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            // finally recycles the pooled parcel even when transact throws.
            obtain.recycle();
        }
    }

    @Override
    public final void readDataType(DataTypeReadRequest dataTypeReadRequest) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitConfigApi");
            if (dataTypeReadRequest != null) {
                obtain.writeInt(1);
                dataTypeReadRequest.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Code 2 dispatches to readDataType.
            this.binder.transact(2, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void disableFit(DisableFitRequest disableFitRequest) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.fitness.internal.IGoogleFitConfigApi");
            if (disableFitRequest != null) {
                obtain.writeInt(1);
                disableFitRequest.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // disableFit uses code 22; the stub has a case 22 and no cases for codes 3 to 21, so
            // this number must stay in step on both sides.
            this.binder.transact(22, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            obtain.recycle();
        }
    }
}
