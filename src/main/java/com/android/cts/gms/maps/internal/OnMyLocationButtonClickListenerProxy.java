/*
 * Client side of the my-location-button callback: onMyLocationButtonClick sends transaction 1 with
 * only the interface token, waits for the reply, and returns the int the stub wrote as a boolean.
 */
package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class OnMyLocationButtonClickListenerProxy implements OnMyLocationButtonClickListener {
    private IBinder mRemote;

    OnMyLocationButtonClickListenerProxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final boolean onMyLocationButtonClick() throws RemoteException {
        boolean result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The descriptor is split across two literals but forms one token, which must equal
            // the string the stub enforces.
            data.writeInterfaceToken("com.android.cts.gms.maps.internal"
                    + ".IOnMyLocationButtonClickListener");
            this.mRemote.transact(1, data, reply, 0);
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }
}
