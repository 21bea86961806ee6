package com.android.cts.gms.drive.realtime.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.android.cts.gms.common.api.Status;

/**
 * Sending side of IIndexReferenceCallback; codes and argument order match its stub.
 */
final class IndexReferenceCallbackProxy implements IIndexReferenceCallback {
    private final IBinder remote;

    IndexReferenceCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onIndexReference(ParcelableIndexReference arg0) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Must equal the descriptor the receiving side checks before it reads any arguments.
            data.writeInterfaceToken("com.android.cts.gms.drive.realtime.internal.IIndexReferenceCallback");
            // A 1 or 0 marker tells the receiver whether a parceled object follows, so a null
            // argument survives the call.
            if (arg0 != null) {
                data.writeInt(1);
                arg0.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 1 is onIndexReference and 2 is onStatus; flags 0 make the call wait for the
            // reply.
            remote.transact(1, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onStatus(Status arg0) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.drive.realtime.internal.IIndexReferenceCallback");
            if (arg0 != null) {
                data.writeInt(1);
                arg0.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
