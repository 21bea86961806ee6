package com.android.cts.gms.ads.internal.mediation.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IMediationAdapterListener; codes match MediationAdapterListenerStub.
 */
final class MediationAdapterListenerProxy implements MediationAdapterListener {
    private final IBinder remote;

    MediationAdapterListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        // Both parcels come from a pool and are recycled in finally, even when transact throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The remote stub checks this descriptor before it reads the call. It differs from
            // this interface's package, so keep it exactly as it stands in every method.
            data.writeInterfaceToken("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapterListener");
            // Code 1 is onAdLoaded. Flags 0 make the call wait for the reply.
            this.remote.transact(1, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply.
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
            data.writeInterfaceToken("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapterListener");
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapterListener");
            // The error code is the only argument; it follows the token, which is where the remote
            // side reads it.
            data.writeInt(errorCode);
            // Code 3; the codes follow the interface's method order, so a change on either side
            // breaks the pairing.
            this.remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapterListener");
            this.remote.transact(4, data, reply, 0);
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
            data.writeInterfaceToken("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapterListener");
            this.remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.ads.internal.mediation.client.IMediationAdapterListener");
            this.remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
