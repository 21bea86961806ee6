/*
 * Client-side proxy that forwards onEvent to a remote listener as a one-way binder transaction,
 * writing the token and then both strings and the int in the order the stub reads them.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CarPhoneStatusEventListenerProxy implements CarPhoneStatusEventListener {
    private IBinder remote;

    CarPhoneStatusEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onEvent(String first, String second, int value) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarPhoneStatusEventListenerStub.DESCRIPTOR);
            // Strings may be null; Parcel encodes the null and the stub reads it back as null.
            data.writeString(first);
            data.writeString(second);
            data.writeInt(value);
            // One-way, so the caller does not block and a null reply parcel is allowed.
            this.remote.transact(CarPhoneStatusEventListenerStub.TRANSACTION_onEvent, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
