/*
 * Client-side proxy for the phone status service: each call writes the token, sends a blocking
 * transaction using the stub's code constants, and rethrows any service-side exception through
 * readException before reading results. Parcels are recycled in finally on every path.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CarPhoneStatusProxy implements CarPhoneStatusService {
    private IBinder remote;

    CarPhoneStatusProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendPhoneStatus(CarPhoneStatusEventListener listener, CarPhoneStatus phoneStatus) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarPhoneStatusStub.DESCRIPTOR);
            // The listener goes across as its binder, or null when absent, and the stub rebuilds
            // it with CarPhoneStatusEventListenerStub.asInterface.
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            // A presence flag precedes the parcelable: 1 followed by its fields when non-null, 0
            // alone when null; the stub's case 1 reads this flag before calling CREATOR.
            if (phoneStatus != null) {
                data.writeInt(1);
                phoneStatus.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(CarPhoneStatusStub.TRANSACTION_sendPhoneStatus, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean registerListener(CarPhoneStatusEventListener listener) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarPhoneStatusStub.DESCRIPTOR);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.remote.transact(CarPhoneStatusStub.TRANSACTION_registerListener, data, reply, 0);
            reply.readException();
            // The stub writes 1 for true and 0 for false after writeNoException, so any nonzero
            // value here means the service returned true.
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean unregisterListener(CarPhoneStatusEventListener listener) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarPhoneStatusStub.DESCRIPTOR);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            // Identical payload to registerListener; only the transaction code differs.
            this.remote.transact(CarPhoneStatusStub.TRANSACTION_unregisterListener, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
