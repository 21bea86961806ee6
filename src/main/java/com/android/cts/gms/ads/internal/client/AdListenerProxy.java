package com.android.cts.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IAdListener; codes match AdListenerStub.
 */
final class AdListenerProxy implements AdListener {
    /**
     * Each call sends a transaction code that must match AdListenerStub; changing one breaks the
     * other side.
     */
    private final IBinder remote;

    AdListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must equal the descriptor AdListenerStub checks, or the call is refused.
            data.writeInterfaceToken("com.android.cts.gms.ads.internal.client.IAdListener");
            // Code 4 is onAdClosed.
            this.remote.transact(4, data, reply, 0);
            // Rethrows as a local exception any exception the remote side wrote.
            reply.readException();
        } finally {
            // Parcels are recycled on every path, including when transact throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.ads.internal.client.IAdListener");
            // The error code is the only argument and follows the token.
            data.writeInt(errorCode);
            // Code 2 is onAdFailedToLoad.
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onAdLeftApplication() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.ads.internal.client.IAdListener");
            // Code 5 is onAdLeftApplication.
            this.remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.ads.internal.client.IAdListener");
            // Code 1 is onAdLoaded.
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.ads.internal.client.IAdListener");
            // Code 3 is onAdOpened.
            this.remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
