package com.android.cts.gms.ads.identifier.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy that runs blocking transactions against the remote service and unpacks replies.
 */
final class AdvertisingIdServiceProxy implements AdvertisingIdService {
    private IBinder remote;

    AdvertisingIdServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.ads.identifier.internal.IAdvertisingIdService");
            // Flag 0 makes the call synchronous, so reply is filled when transact returns.
            this.remote.transact(1, data, reply, 0);
            // Rethrows an exception the service side reported before any result is read.
            reply.readException();
            return reply.readString();
        } finally {
            // Both Parcels are recycled in finally so neither leaks when the remote call fails.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean setLimitAdTracking(boolean limitAdTrackingEnabled) throws RemoteException {
        boolean z = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.ads.identifier.internal.IAdvertisingIdService");
            data.writeInt(limitAdTrackingEnabled ? 1 : 0);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            // Only 0 maps to false; any other reply int yields true.
            if (reply.readInt() == 0) {
                z = false;
            }
            return z;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getIdForPackage(String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.ads.identifier.internal.IAdvertisingIdService");
            data.writeString(packageName);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void setPackageLimitAdTracking(String packageName, boolean limitAdTrackingEnabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.ads.identifier.internal.IAdvertisingIdService");
            data.writeString(packageName);
            data.writeInt(limitAdTrackingEnabled ? 1 : 0);
            this.remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
