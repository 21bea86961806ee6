/*
 * Server side of the marker-drag callback: onTransact checks the token, rebuilds a MarkerDelegate
 * from the received binder with MarkerDelegateStub.asInterface, and dispatches by code. Code 1
 * goes to onMarkerDragStart, 2 to onMarkerDrag and 3 to onMarkerDragEnd, and each ends with an
 * empty success reply. These codes must stay in step with OnMarkerDragListenerProxy, and any other
 * code falls to Binder's default handling.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;

import com.android.cts.gms.maps.model.internal.MarkerDelegateStub;

public abstract class OnMarkerDragListenerStub extends Binder implements OnMarkerDragListener {
    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
            throws android.os.RemoteException {
        boolean result;
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.maps.internal.IOnMarkerDragListener");
                result = true;
                break;
            case 1:
            {
                // enforceInterface rejects a parcel whose leading token is not this descriptor,
                // before the binder is read.
                data.enforceInterface("com.android.cts.gms.maps.internal.IOnMarkerDragListener");
                this.onMarkerDragStart(
                        MarkerDelegateStub.asInterface(data.readStrongBinder()));
                // The proxy reads only the exception header, so nothing else is written for these
                // void callbacks.
                reply.writeNoException();
                result = true;
                break;
            }
            case 2:
            {
                data.enforceInterface("com.android.cts.gms.maps.internal.IOnMarkerDragListener");
                this.onMarkerDrag(
                        MarkerDelegateStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                result = true;
                break;
            }
            case 3:
            {
                data.enforceInterface("com.android.cts.gms.maps.internal.IOnMarkerDragListener");
                this.onMarkerDragEnd(
                        MarkerDelegateStub.asInterface(data.readStrongBinder()));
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
