/*
 * Server side of the map-click callback: a subclass implements onMapClick, and onTransact turns
 * transaction 1 back into that call by reading the same presence flag and LatLng layout that the
 * proxy writes. The constructor's attachInterface lets queryLocalInterface return this object, so
 * callers in the same process skip parceling.
 */
package com.android.cts.gms.maps.internal;

import com.android.cts.gms.maps.model.LatLng;

public abstract class OnMapClickListenerStub extends android.os.Binder implements
        OnMapClickListener {
    public OnMapClickListenerStub() {
        attachInterface(this, "com.android.cts.gms.maps.internal.IOnMapClickListener");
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
                reply.writeString("com.android.cts.gms.maps.internal.IOnMapClickListener");
                result = true;
                break;
            case 1:
            {
                data.enforceInterface("com.android.cts.gms.maps.internal.IOnMapClickListener");
                // Flag 0 yields a null LatLng, and any non-zero value means a LatLng follows in
                // the parcel.
                LatLng latLng = 0 != data.readInt()
                        ? LatLng.CREATOR.readLatLng(data)
                        : null;
                this.onMapClick(latLng);
                // writeNoException marks the reply as successful, so the proxy's readException
                // returns normally.
                reply.writeNoException();
                result = true;
                break;
            }
            default:
                result = super.onTransact(code, data, reply, flags);
        }
        return result;
    }
}
