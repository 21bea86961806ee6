package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.android.cts.gms.maps.model.StreetViewPanoramaLocation;

/**
 * Client side of IOnStreetViewPanoramaChangeListener: one transaction a call, under the codes its stub reads.
 */
final class OnStreetViewPanoramaChangeListenerProxy implements IOnStreetViewPanoramaChangeListener {
    private final IBinder remote;

    OnStreetViewPanoramaChangeListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onStreetViewPanoramaChanged(StreetViewPanoramaLocation location) throws RemoteException {
        // Both parcels come from the pool and are recycled in finally, whether the transaction
        // succeeds or throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnStreetViewPanoramaChangeListener");
            // 1 followed by the location, or 0 alone: the stub reads the marker first to learn
            // whether a location follows.
            if (location != null) {
                data.writeInt(1);
                location.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
