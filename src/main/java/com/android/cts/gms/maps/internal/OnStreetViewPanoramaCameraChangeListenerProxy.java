/*
 * Client side of the panorama-camera callback: it writes the token, a presence flag and the
 * parceled StreetViewPanoramaCamera, sends transaction 1 synchronously, and rethrows any exception
 * recorded in the reply.
 */
package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.StreetViewPanoramaCamera;

final class OnStreetViewPanoramaCameraChangeListenerProxy implements
        OnStreetViewPanoramaCameraChangeListener {
    private IBinder mRemote;

    OnStreetViewPanoramaCameraChangeListenerProxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera camera)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal"
                    + ".IOnStreetViewPanoramaCameraChangeListener");
            // The stub reads this int first and parses a camera only when it is non-zero, so a
            // null camera is sent as a lone 0.
            if (camera != null) {
                data.writeInt(1);
                camera.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.mRemote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels go back to the pool in finally, whether or not the call throws.
            reply.recycle();
            data.recycle();
        }
    }
}
