package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.android.cts.gms.maps.model.CameraPosition;

/**
 * Client side of IOnCameraChangeListener: one transaction a call, by the stub's codes.
 */
final class IOnCameraChangeListenerProxy implements IOnCameraChangeListener {
    private final IBinder remote;

    IOnCameraChangeListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnCameraChangeListener");
            // Flag 1 and the parcelled position, or flag 0 alone for null; the receiver must read
            // the flag first.
            if (position != null) {
                data.writeInt(1);
                position.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 1, the interface's only call.
            remote.transact(1, data, reply, 0);
            // Flags 0 means a two-way call: this waits for the reply and rethrows the receiver's
            // exception.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
