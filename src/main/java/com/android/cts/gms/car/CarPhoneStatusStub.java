/*
 * Server-side base for the phone status service. The constructor attaches this object under the
 * descriptor, so asInterface on its own binder within the same process returns it directly instead
 * of a proxy. onTransact checks the token, decodes arguments in the proxy's order, calls the
 * abstract method, then writes writeNoException and, for register and unregister, the boolean as 1
 * or 0.
 */
package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CarPhoneStatusStub extends Binder implements CarPhoneStatusService {
    static final String DESCRIPTOR = "com.android.cts.gms.car.ICarPhoneStatus";
    /**
     * These codes must agree with the literal cases in onTransact and with what
     * CarPhoneStatusProxy sends: 1 send, 2 register, 3 unregister.
     */
    static final int TRANSACTION_registerListener = 2;
    static final int TRANSACTION_sendPhoneStatus = 1;
    static final int TRANSACTION_unregisterListener = 3;

    public CarPhoneStatusStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static CarPhoneStatusService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin == null || !(iin instanceof CarPhoneStatusService)) {
            return new CarPhoneStatusProxy(obj);
        }
        return (CarPhoneStatusService) iin;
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
                // The listener binder is read first since it was written first; the int flag is
                // then read before CREATOR, where 0 yields a null status and nonzero means the
                // parcelable follows.
                sendPhoneStatus(CarPhoneStatusEventListenerStub.asInterface(data.readStrongBinder()), data.readInt() != 0 ? (CarPhoneStatus) CarPhoneStatus.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface(DESCRIPTOR);
                result = registerListener(CarPhoneStatusEventListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            case 3:
                data.enforceInterface(DESCRIPTOR);
                result = unregisterListener(CarPhoneStatusEventListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
