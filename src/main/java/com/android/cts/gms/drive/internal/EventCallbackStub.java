package com.android.cts.gms.drive.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of IEventCallback; EventCallbackProxy writes the same codes.
 */
public abstract class EventCallbackStub extends Binder implements EventCallback {
    static final String DESCRIPTOR = "com.android.cts.gms.drive.internal.IEventCallback";

    public EventCallbackStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null for a null binder, the local object in this process, otherwise a proxy.
     */
    public static EventCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin instanceof EventCallback) {
            return (EventCallback) iin;
        }
        return new EventCallbackProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case 1: {
                data.enforceInterface(DESCRIPTOR);
                OnEventResponse arg0 = data.readInt() != 0 ? (OnEventResponse) OnEventResponse.CREATOR.createFromParcel(data) : null;
                onEvent(arg0);
                reply.writeNoException();
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
