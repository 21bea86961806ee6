package com.android.cts.gms.maps.model.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server side of IMarkerDelegate: unpacks each call by its code.
 */
public abstract class MarkerDelegateStub extends Binder implements MarkerDelegate {
    private static final String DESCRIPTOR = "com.android.cts.gms.maps.model.internal.IMarkerDelegate";

    public MarkerDelegateStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null stays null. A same-process binder with this descriptor is used directly; any other
     * binder gets a proxy.
     */
    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof MarkerDelegate) {
            return (MarkerDelegate) local;
        }
        return new MarkerDelegateProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Unknown codes go to Binder's default handling before the token check.
        if (code < 1 || code > 3) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws if the caller's token differs, before any argument is read.
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1:
                String result1 = getId();
                reply.writeNoException();
                reply.writeString(result1);
                return true;
            case 2:
                // The argument is turned back into a delegate. It is the local object when both
                // ends share a process, otherwise a proxy; null stays null.
                boolean result2 = isSameMarker(MarkerDelegateStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(result2 ? 1 : 0);
                return true;
            case 3:
                int result3 = getZIndex();
                reply.writeNoException();
                reply.writeInt(result3);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
