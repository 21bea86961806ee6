/*
 * Server side of the map-ready callback, together with the asInterface factory that chooses
 * between a local object and a proxy. Given a binder, asInterface returns the same-process
 * implementation when queryLocalInterface finds one under this descriptor, and otherwise wraps the
 * binder in OnMapReadyCallbackProxy. onTransact does the reverse, turning transaction 1 into an
 * onMapReady call with a delegate rebuilt from the received binder by the delegate stub's
 * asInterface.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;

public abstract class OnMapReadyCallbackStub extends Binder implements OnMapReadyCallback {

    public OnMapReadyCallbackStub() {
        attachInterface(this, "com.android.cts.gms.maps.internal.IOnMapReadyCallback");
    }

    public static OnMapReadyCallback asInterface(android.os.IBinder binder) {
        OnMapReadyCallback listener;
        // A null binder gives a null listener rather than a proxy around nothing.
        if (null == binder) {
            listener = null;
        } else {
            android.os.IInterface iInterface = binder.queryLocalInterface("com.android.cts.gms.maps.internal.IOnMapReadyCallback");
            // The instanceof check means a local object registered under this descriptor that does
            // not implement OnMapReadyCallback also gets a proxy.
            if (null != iInterface && iInterface instanceof OnMapReadyCallback) {
                listener = (OnMapReadyCallback) iInterface;
            } else {
                listener = new OnMapReadyCallbackProxy(binder);
            }
        }
        return listener;
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
        boolean result;
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.maps.internal.IOnMapReadyCallback");
                result = true;
                break;
            case 1:
                data.enforceInterface("com.android.cts.gms.maps.internal.IOnMapReadyCallback");
                this.onMapReady(GoogleMapDelegateStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                result = true;
                break;
            default:
                result = super.onTransact(code, data, reply, flags);
        }
        return result;
    }
}
