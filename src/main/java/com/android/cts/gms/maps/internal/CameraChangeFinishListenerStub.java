package com.android.cts.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.android.cts.gms.maps.model.CameraPosition;

/**
 * Server side of IOnCameraChangeListener: unpacks each call by its code.
 */
public abstract class CameraChangeFinishListenerStub extends Binder implements IOnCameraChangeListener {
    private static final String DESCRIPTOR = "com.android.cts.gms.maps.internal.IOnCameraChangeListener";

    public CameraChangeFinishListenerStub() {
        // Attaching this object under DESCRIPTOR lets asInterface return it directly to callers in
        // the same process.
        attachInterface(this, DESCRIPTOR);
    }

    public static IOnCameraChangeListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A local object under this descriptor is called directly; any other binder gets a proxy
        // that parcels each call.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IOnCameraChangeListener) {
            return (IOnCameraChangeListener) local;
        }
        return new IOnCameraChangeListenerProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Answers the interface query with the descriptor, before the range check below.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Only code 1 is handled here; any other code goes to Binder's default handling.
        if (code < 1 || code > 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the caller's token names another interface.
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1:
                // A leading 0 means a null position; otherwise the CameraPosition fields follow.
                onCameraChangeFinish(data.readInt() != 0 ? (CameraPosition) CameraPosition.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
