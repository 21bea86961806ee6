/*
 * Server-side base for the phone status listener: onTransact checks the interface token, reads the
 * event fields and calls the abstract onEvent, while asInterface chooses between the object the
 * binder returns for this descriptor and a new proxy.
 */
package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CarPhoneStatusEventListenerStub extends Binder implements CarPhoneStatusEventListener {
    static final String DESCRIPTOR = "com.android.cts.gms.car.ICarPhoneStatusEventListener";
    /**
     * Must equal the code the proxy sends; the switch below matches the literal 1, so changing
     * this constant alone breaks dispatch.
     */
    static final int TRANSACTION_onEvent = 1;

    public static CarPhoneStatusEventListener asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin == null || !(iin instanceof CarPhoneStatusEventListener)) {
            return new CarPhoneStatusEventListenerProxy(obj);
        }
        return (CarPhoneStatusEventListener) iin;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result;
        switch (code) {
            case 1:
                data.enforceInterface(DESCRIPTOR);
                // Argument order mirrors the proxy's writes: first string, second string, then the
                // int.
                onEvent(data.readString(), data.readString(), data.readInt());
                result = true;
                break;
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                result = true;
                break;
            default:
                result = super.onTransact(code, data, reply, flags);
                break;
        }
        return result;
    }
}
