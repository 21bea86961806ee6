/*
 * Client side of the app install ad binder interface. Each method packs its arguments into a
 * Parcel, makes a blocking transaction on the remote binder, and unpacks the reply. Every call
 * first writes the same interface token so the receiving AppInstallAdStub can check it. Each call
 * uses a fixed code from 1 to 10 that must match the case numbers in that stub's onTransact.
 * Results are read only after readException, which rethrows any exception the remote side
 * reported. Both parcels are obtained for each call and recycled in finally, so no call shares
 * parcel state with another.
 */
package com.android.cts.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper;

/**
 * OnAppInstallAdLoadedListenerStub creates instances when an ad binder arrives and
 * queryLocalInterface yields no local ad object.
 */
final class AppInstallAdProxy implements NativeAppInstallAd {
    /**
     * Set once in the constructor; every method transacts on it.
     */
    private IBinder remote;

    AppInstallAdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        // Returns the wrapped remote binder, not this object, so sending the proxy back over
        // binder sends the original remote object.
        return remote;
    }

    @Override
    public final void performClick(int assetId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must be written first, because the stub's enforceInterface reads it before
            // any argument and rejects a different descriptor.
            data.writeInterfaceToken(
                    "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
            data.writeInt(assetId);
            // Code 1 maps to performClick in the stub; flags 0 makes the call wait until the
            // remote side has written its reply.
            remote.transact(1, data, reply, 0);
            // Must come before any read from the reply: it consumes the header written by
            // writeNoException and throws if the remote side failed.
            reply.readException();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void recordImpression() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(
                    "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getHeadline() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(
                    "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IObjectWrapper getIcon() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(
                    "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
            remote.transact(4, data, reply, 0);
            reply.readException();
            // The reply holds the icon wrapper's binder, or null when the stub's getIcon returned
            // null, and ObjectWrapper.asInterface turns it back into an IObjectWrapper.
            return ObjectWrapper.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getBody() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(
                    "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
            remote.transact(5, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IObjectWrapper getImage() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(
                    "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
            remote.transact(6, data, reply, 0);
            reply.readException();
            return ObjectWrapper.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(
                    "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
            remote.transact(7, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final double getStarRating() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(
                    "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
            remote.transact(8, data, reply, 0);
            reply.readException();
            // The stub writes this value with writeDouble right after writeNoException, and this
            // read order mirrors that write order.
            return reply.readDouble();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getStore() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(
                    "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
            remote.transact(9, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getPrice() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(
                    "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
            // Code 10 is the highest code this interface uses; the stub has no case above it.
            remote.transact(10, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
