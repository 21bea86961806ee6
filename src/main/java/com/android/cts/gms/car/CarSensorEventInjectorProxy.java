/*
 * Forwards sendEventCode to a remote injector by writing the interface token and then the code
 * into a parcel.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CarSensorEventInjectorProxy implements CarSensorEventInjector {
    private IBinder remote;

    CarSensorEventInjectorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendEventCode(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.car.ICarSensorEventInjector");
            data.writeInt(code);
            // Transaction 1 is sent one-way with no reply parcel, so the method returns without
            // learning whether the receiver handled the code.
            this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
