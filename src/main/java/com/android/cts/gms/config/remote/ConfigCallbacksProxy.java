/*
 * Client-side proxy that packs callback results into a parcel and sends them to the remote
 * callback binder. Each method writes the interface token, a presence flag for the status, the
 * status if present, then the payload. That layout must match what ConfigCallbacksStub.onTransact
 * reads back, field for field.
 */
package com.android.cts.gms.config.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

import java.util.Map;

final class ConfigCallbacksProxy implements ConfigCallbacks {
    private IBinder mRemote;

    ConfigCallbacksProxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void onBytesResult(Status status, byte[] bytes) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.config.internal.IConfigCallbacks");
            // A leading 1 or 0 tells the receiver whether a status follows, so a null status
            // arrives as null.
            if (status != null) {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeByteArray(bytes);
            // One-way: no reply parcel and no remote exception come back.
            this.mRemote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel goes back to the pool in finally, even when transact throws.
            data.recycle();
        }
    }

    @Override
    public final void onMapResult(Status status, Map map) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.config.internal.IConfigCallbacks");
            if (status != null) {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeMap(map);
            this.mRemote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
