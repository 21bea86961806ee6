/*
 * Server side of the long-click callback: onTransact checks the token, rebuilds the optional
 * LatLng, calls the subclass's onMapLongClick, and then writes an empty success reply. Every code
 * other than the descriptor query and 1 goes to Binder's default handling.
 */
package com.android.cts.gms.maps.internal;

import com.android.cts.gms.maps.model.LatLng;

public abstract class OnMapLongClickListenerStub extends android.os.Binder implements OnMapLongClickListener {

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
        boolean result;
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.maps.internal.IOnMapLongClickListener");
                result = true;
                break;
            case 1:
            {
                data.enforceInterface("com.android.cts.gms.maps.internal.IOnMapLongClickListener");
                LatLng latLng;
                // A non-zero flag means the proxy wrote a LatLng after it, and zero means the
                // argument was null.
                if (0 != data.readInt()) {
                    latLng = LatLng.CREATOR.readLatLng(data);
                } else {
                    latLng = null;
                }
                this.onMapLongClick(latLng);
                // The proxy's readException expects this success header before it returns.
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
