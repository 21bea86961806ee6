/*
 * Server side of the my-location-button callback: transaction 1 carries no argument, so onTransact
 * only checks the token, calls the subclass's onMyLocationButtonClick, and writes its result as 1
 * or 0 after the success header.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;

public abstract class OnMyLocationButtonClickListenerStub extends Binder
        implements OnMyLocationButtonClickListener {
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
                reply.writeString("com.android.cts.gms.maps.internal"
                        + ".IOnMyLocationButtonClickListener");
                result = true;
                break;
            case 1:
            {
                data.enforceInterface("com.android.cts.gms.maps.internal"
                        + ".IOnMyLocationButtonClickListener");
                boolean bool = this.onMyLocationButtonClick();
                reply.writeNoException();
                // This int is written after writeNoException because the proxy reads the exception
                // header before it reads this int.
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
