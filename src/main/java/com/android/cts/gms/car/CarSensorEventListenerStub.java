/*
 * Receives sensor-change calls over binder and hands each one to the subclass's onSensorChanged.
 * It also converts a received binder into a listener. asInterface prefers the in-process object
 * that the constructor attaches, and it wraps any other binder in CarSensorEventListenerProxy.
 */
package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CarSensorEventListenerStub extends Binder implements CarSensorEventListener {
    public CarSensorEventListenerStub() {
        attachInterface(this, "com.android.cts.gms.car.ICarSensorEventListener");
    }

    public static CarSensorEventListener asInterface(IBinder obj) {
        // A null binder yields a null listener, so a null callback sent across a process stays
        // null here.
        if (obj == null) {
            return null;
        }
        // This finds the listener only when the binder belongs to a stub in this process, which
        // lets that caller receive the original object with no parceling.
        IInterface iin = obj.queryLocalInterface("com.android.cts.gms.car.ICarSensorEventListener");
        if (iin != null && (iin instanceof CarSensorEventListener)) {
            return (CarSensorEventListener) iin;
        }
        return new CarSensorEventListenerProxy(obj);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        CarSensorEvent event;
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.car.ICarSensorEventListener");
                // A flag of 0 means no event bytes follow, so onSensorChanged is called with null.
                if (data.readInt() != 0) {
                    event = (CarSensorEvent) CarSensorEvent.CREATOR.createFromParcel(data);
                } else {
                    event = null;
                }
                onSensorChanged(event);
                // No reply is written after the callback runs; the transaction result is simply
                // reported as handled.
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.car.ICarSensorEventListener");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
