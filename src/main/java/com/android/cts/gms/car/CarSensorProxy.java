/*
 * Calls a remote sensor service synchronously. Each method writes the token and its arguments,
 * then sends a numbered transaction with flags 0, so the thread blocks until the reply arrives.
 * Codes 1 to 7 and the argument order match CarSensorStub.onTransact. Both parcels are recycled in
 * finally, even when the call fails.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CarSensorProxy implements CarSensor {
    private IBinder remote;

    CarSensorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final int[] getSupportedSensors() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.car.ICarSensor");
            this.remote.transact(1, data, reply, 0);
            // The reply begins with a status header. readException rethrows an exception reported
            // by the service, and it must run before any result is read or the result would be
            // misparsed.
            reply.readException();
            // createIntArray reads a length and then that many ints, and it gives null when the
            // service wrote a null array.
            return reply.createIntArray();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean registerListener(int rate, int sensorType, CarSensorEventListener listener) throws RemoteException {
        boolean _result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.car.ICarSensor");
            data.writeInt(rate);
            data.writeInt(sensorType);
            // The listener goes across as a binder so the service can call it back, and a null
            // listener sends a null binder.
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            // Any nonzero reply int means the registration succeeded, and 0 leaves _result false.
            if (reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final CarSensorEvent getLatestEvent(int sensorType) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.car.ICarSensor");
            data.writeInt(sensorType);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            // A flag of 0 returns null, which is what the caller sees when the service reports no
            // event for that sensor type.
            return reply.readInt() != 0 ? (CarSensorEvent) CarSensorEvent.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void addListener(int sensorType, CarSensorEventListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.car.ICarSensor");
            data.writeInt(sensorType);
            // addListener expects no result; a successful readException is the only confirmation.
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean registerInjector(int rate, int sensorType, CarSensorEventInjector injector) throws RemoteException {
        boolean _result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.car.ICarSensor");
            data.writeInt(rate);
            data.writeInt(sensorType);
            data.writeStrongBinder(injector != null ? injector.asBinder() : null);
            this.remote.transact(5, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void setEventInjector(int sensorType, CarSensorEventInjector injector) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.car.ICarSensor");
            data.writeInt(sensorType);
            data.writeStrongBinder(injector != null ? injector.asBinder() : null);
            this.remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean injectEvent(CarSensorEventInjector injector, CarSensorEvent event) throws RemoteException {
        // The default is inverted compared with the register methods: _result starts true and is
        // cleared only when the reply int is 0, which gives the same 1 or 0 mapping.
        boolean _result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.car.ICarSensor");
            // The injector binder is written before the event flag, matching the order in which
            // CarSensorStub reads case 7.
            data.writeStrongBinder(injector != null ? injector.asBinder() : null);
            if (event != null) {
                data.writeInt(1);
                event.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(7, data, reply, 0);
            reply.readException();
            if (reply.readInt() == 0) {
                _result = false;
            }
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
