/*
 * Service side of the sensor interface. onTransact decodes codes 1 to 7, calls the subclass
 * method, then writes writeNoException followed by any result, in the form CarSensorProxy reads.
 * Binder arguments are turned back into listener or injector objects through their stubs'
 * asInterface, so a caller in the same process gets its original object back. asInterface gives
 * callers a CarSensor, either local or proxied.
 */
package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class CarSensorStub extends Binder implements CarSensor {
    public CarSensorStub() {
        // Attaching under the descriptor is what lets asInterface return this object directly to
        // callers in the same process.
        attachInterface(this, "com.android.cts.gms.car.ICarSensor");
    }

    public static CarSensor asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.android.cts.gms.car.ICarSensor");
        if (iin != null && (iin instanceof CarSensor)) {
            return (CarSensor) iin;
        }
        return new CarSensorProxy(obj);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        CarSensorEvent injectedEvent;
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.car.ICarSensor");
                int[] types = getSupportedSensors();
                // The header is written before the result because the proxy calls readException
                // first.
                reply.writeNoException();
                reply.writeIntArray(types);
                return true;
            case 2:
                data.enforceInterface("com.android.cts.gms.car.ICarSensor");
                // Java evaluates arguments from left to right, so the first readInt is the rate
                // and the second is the sensor type, matching the order in which the proxy writes
                // them.
                boolean listenerRegistered = registerListener(data.readInt(), data.readInt(), CarSensorEventListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(listenerRegistered ? 1 : 0);
                return true;
            case 3:
                data.enforceInterface("com.android.cts.gms.car.ICarSensor");
                CarSensorEvent latestEvent = getLatestEvent(data.readInt());
                reply.writeNoException();
                // A missing event writes only the 0 flag, and the proxy turns that into null.
                if (latestEvent != null) {
                    reply.writeInt(1);
                    // The event is a return value written into the reply.
                    latestEvent.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 4:
                data.enforceInterface("com.android.cts.gms.car.ICarSensor");
                addListener(data.readInt(), CarSensorEventListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface("com.android.cts.gms.car.ICarSensor");
                // Left-to-right evaluation again makes the first int the rate and the second the
                // sensor type, followed by the injector binder.
                boolean injectorRegistered = registerInjector(data.readInt(), data.readInt(), CarSensorEventInjectorStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(injectorRegistered ? 1 : 0);
                return true;
            case 6:
                data.enforceInterface("com.android.cts.gms.car.ICarSensor");
                setEventInjector(data.readInt(), CarSensorEventInjectorStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 7:
                data.enforceInterface("com.android.cts.gms.car.ICarSensor");
                // The injector is read before the event flag because the proxy writes the injector
                // first.
                CarSensorEventInjector injector = CarSensorEventInjectorStub.asInterface(data.readStrongBinder());
                if (data.readInt() != 0) {
                    injectedEvent = (CarSensorEvent) CarSensorEvent.CREATOR.createFromParcel(data);
                } else {
                    injectedEvent = null;
                }
                boolean injected = injectEvent(injector, injectedEvent);
                reply.writeNoException();
                // The boolean result is returned as 1 or 0, and the proxy treats only 0 as false.
                reply.writeInt(injected ? 1 : 0);
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.car.ICarSensor");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
