package com.android.cts.gms.maps.model.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server side of IGroundOverlayDelegate: unpacks each call by its code.
 */
public abstract class GroundOverlayDelegateStub extends Binder implements GroundOverlayDelegate {
    private static final String DESCRIPTOR = "com.android.cts.gms.maps.model.internal.IGroundOverlayDelegate";

    public GroundOverlayDelegateStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null stays null. A same-process binder with this descriptor is returned as is; any other
     * binder gets a proxy.
     */
    public static GroundOverlayDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof GroundOverlayDelegate) {
            return (GroundOverlayDelegate) local;
        }
        return new GroundOverlayDelegateProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Answers the descriptor query before the token check, since that query carries no token.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Unknown codes go to Binder's default handling before enforceInterface, so they never
        // fail the token check.
        if (code < 1 || code > 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1:
                // A null binder becomes a null delegate, so equalsOverlay receives null.
                boolean result1 = equalsOverlay(GroundOverlayDelegateStub.asInterface(data.readStrongBinder()));
                // The no-exception header must come before the result, to match the proxy's
                // readException then read.
                reply.writeNoException();
                reply.writeInt(result1 ? 1 : 0);
                return true;
            case 2:
                int result2 = getHashCode();
                reply.writeNoException();
                reply.writeInt(result2);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
