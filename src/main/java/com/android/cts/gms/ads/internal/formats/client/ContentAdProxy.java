/*
 * Client side of the content ad binder interface, built like the app install ad proxy but with its
 * own descriptor and eight codes. Codes 1 and 2 cover click and impression, 3 to 7 the text and
 * image assets, and 8 the advertiser. Each method writes the interface token and any argument,
 * makes a blocking transact on the remote binder, calls readException, and then reads the typed
 * result. Parcels are obtained for each call and recycled in finally, so the proxy keeps no state
 * except the remote binder.
 */
package com.android.cts.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper;

/**
 * Codes and descriptor must match the cases in ContentAdStub.onTransact; a mismatch makes the stub
 * reject the call or run a different method.
 */
final class ContentAdProxy implements NativeContentAd {
    private IBinder remote;

    ContentAdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        // Hands back the remote binder so the ad can be sent on over binder unchanged.
        return remote;
    }

    @Override
    public final void performClick(int assetId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(
                    "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
            // Written after the token because the stub reads the token first and then this int.
            data.writeInt(assetId);
            remote.transact(1, data, reply, 0);
            // Rethrows an exception the stub reported; performClick returns nothing, so the reply
            // holds nothing else.
            reply.readException();
        } finally {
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
                    "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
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
                    "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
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
                    "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
            remote.transact(4, data, reply, 0);
            reply.readException();
            // Reads the wrapper binder that ContentAdStub wrote with writeStrongBinder, which may
            // be null, and converts it to an IObjectWrapper.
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
                    "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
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
                    "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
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
                    "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
            remote.transact(7, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(
                    "com.android.cts.gms.ads.internal.formats.client.INativeContentAd");
            // Code 8 means getAdvertiser in this interface, while the app install ad uses the same
            // code for its star rating; the two descriptors keep the interfaces apart.
            remote.transact(8, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
