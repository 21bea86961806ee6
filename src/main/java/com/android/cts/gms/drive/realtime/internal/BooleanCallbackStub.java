package com.android.cts.gms.drive.realtime.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of IBooleanCallback; BooleanCallbackProxy writes the same codes.
 */
public abstract class BooleanCallbackStub extends Binder implements BooleanCallback {
    static final String DESCRIPTOR = "com.android.cts.gms.drive.realtime.internal.IBooleanCallback";

    public BooleanCallbackStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null for a null binder, the local object in this process, otherwise a proxy.
     */
    public static BooleanCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin instanceof BooleanCallback) {
            return (BooleanCallback) iin;
        }
        return new BooleanCallbackProxy(obj);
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
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
