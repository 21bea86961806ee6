package com.android.cts.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.IObjectWrapperStub;

/**
 * Server side of IMapViewDelegate: unpacks each call by its code.
 */
public abstract class MapViewDelegateWrapper extends Binder implements MapViewDelegate {
    private static final String DESCRIPTOR = "com.android.cts.gms.maps.internal.IMapViewDelegate";

    public MapViewDelegateWrapper() {
        attachInterface(this, DESCRIPTOR);
    }

    public static MapViewDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof MapViewDelegate) {
            return (MapViewDelegate) local;
        }
        return new IMapViewDelegateProxy(binder);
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
        if (code < 1 || code > 10) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1:
                GoogleMapDelegate result1 = getGoogleMapDelegate();
                reply.writeNoException();
                reply.writeStrongBinder(result1 != null ? result1.asBinder() : null);
                return true;
            case 2:
                onCreate(data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 3:
                onResume();
                reply.writeNoException();
                return true;
            case 4:
                onPause();
                reply.writeNoException();
                return true;
            case 5:
                onDestroy();
                reply.writeNoException();
                return true;
            case 6:
                onLowMemory();
                reply.writeNoException();
                return true;
            case 7: {
                // The state is saved into the caller's bundle, which goes back in the reply.
                android.os.Bundle outState = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                onSaveInstanceState(outState);
                reply.writeNoException();
                if (outState != null) {
                    reply.writeInt(1);
                    outState.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 8:
                IObjectWrapper result8 = getView();
                reply.writeNoException();
                reply.writeStrongBinder(result8 != null ? result8.asBinder() : null);
                return true;
            case 9:
                getMapAsync(OnMapReadyCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 10:
                onStart();
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
