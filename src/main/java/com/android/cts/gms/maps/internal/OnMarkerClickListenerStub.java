/*
 * Server side of the marker-click callback: onTransact rebuilds a MarkerDelegate from the received
 * binder through MarkerDelegateStub.asInterface, calls the subclass's onMarkerClick, and sends its
 * boolean back. The constructor registers the descriptor so that lookups in the same process find
 * this object.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;

import com.android.cts.gms.maps.model.internal.MarkerDelegateStub;

public abstract class OnMarkerClickListenerStub extends Binder implements OnMarkerClickListener {
    public OnMarkerClickListenerStub() {
        attachInterface(this, "com.android.cts.gms.maps.internal.IOnMarkerClickListener");
    }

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
            reply.writeString("com.android.cts.gms.maps.internal.IOnMarkerClickListener");
            result = true;
            break;
        case 1:
        {
            data.enforceInterface("com.android.cts.gms.maps.internal.IOnMarkerClickListener");
            boolean bool = this.onMarkerClick(
                    MarkerDelegateStub.asInterface(data.readStrongBinder()));
            // Order matters here: the proxy reads the exception header first and the int second,
            // so these two writes must stay in this order.
            reply.writeNoException();
            reply.writeInt(bool ? 1 : 0);
            result = true;
            break;
        }
        default:
            result = super.onTransact(code, data, reply, flags);
        }
        return result;
    }
}
