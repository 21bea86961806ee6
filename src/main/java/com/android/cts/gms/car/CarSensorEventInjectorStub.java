/*
 * Converts a binder into a CarSensorEventInjector and dispatches incoming transactions to the
 * subclass's sendEventCode. asInterface returns an object found through queryLocalInterface when
 * one is attached, and otherwise wraps the binder in CarSensorEventInjectorProxy.
 */
package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CarSensorEventInjectorStub extends Binder implements CarSensorEventInjector {
    public static CarSensorEventInjector asInterface(IBinder obj) {
        // A null binder maps to a null injector rather than to a proxy around nothing.
        if (obj == null) {
            return null;
        }
        // This is non-null only when an object was attached under this descriptor in the current
        // process.
        IInterface iin = obj.queryLocalInterface("com.android.cts.gms.car.ICarSensorEventInjector");
        if (iin != null && (iin instanceof CarSensorEventInjector)) {
            return (CarSensorEventInjector) iin;
        }
        return new CarSensorEventInjectorProxy(obj);
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.car.ICarSensorEventInjector");
                sendEventCode(data.readInt());
                // Nothing is written to the reply, which matches the proxy's one-way send that
                // passes no reply parcel.
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.car.ICarSensorEventInjector");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
