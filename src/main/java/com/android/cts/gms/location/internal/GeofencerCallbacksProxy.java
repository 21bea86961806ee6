package com.android.cts.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side of GeofencerCallbacks: writes each call in the form GeofencerCallbacksStub reads.
 */
final class GeofencerCallbacksProxy implements GeofencerCallbacks {
    private static final String DESCRIPTOR =
            "com.android.cts.gms.location.internal.IGeofencerCallbacks";
    private final IBinder remote;

    GeofencerCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onAddedWithIds(int statusCode, String[] ids) throws RemoteException {
        // Codes 1, 2 and 3 must stay equal to the cases GeofencerCallbacksStub reads, with the
        // arguments in the same order.
        transactIds(1, statusCode, ids);
    }

    @Override
    public void onRemovedWithIds(int statusCode, String[] ids) throws RemoteException {
        transactIds(2, statusCode, ids);
    }

    @Override
    public void onAddedWithIntent(int statusCode, PendingIntent pendingIntent)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(statusCode);
            // A 1 or 0 flag goes before the PendingIntent so the reader knows whether to unparcel
            // one. A null intent is sent as the 0 flag alone.
            if (pendingIntent != null) {
                data.writeInt(1);
                pendingIntent.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(3, data, reply, 0);
            // This rethrows here any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    private void transactIds(int code, int statusCode, String[] ids) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(statusCode);
            // ids may be null. writeStringArray encodes null differently from an empty array, so
            // the receiver can tell the two apart.
            data.writeStringArray(ids);
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
