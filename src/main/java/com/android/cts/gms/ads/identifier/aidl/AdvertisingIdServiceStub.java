package com.android.cts.gms.ads.identifier.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdvertisingIdServiceStub extends Binder implements AdvertisingIdService {
    public AdvertisingIdServiceStub() {
        // Registering the descriptor lets asInterface return this object directly for same-process
        // callers.
        attachInterface(this, "com.android.cts.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    public static AdvertisingIdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.android.cts.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof AdvertisingIdService)) {
            return new AdvertisingIdServiceProxy(binder);
        }
        return (AdvertisingIdService) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Each case reads arguments in the same order the proxy wrote them; reordering either
            // side corrupts the call.
            case 1:
                data.enforceInterface("com.android.cts.gms.ads.identifier.internal.IAdvertisingIdService");
                String advertisingId = getAdvertisingId();
                // writeNoException must come before the result, since the proxy calls
                // readException before reading the value.
                reply.writeNoException();
                reply.writeString(advertisingId);
                return true;
            case 2:
                data.enforceInterface("com.android.cts.gms.ads.identifier.internal.IAdvertisingIdService");
                // Booleans travel as ints; any nonzero value reads as true.
                boolean limitAdTracking = setLimitAdTracking(data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt(limitAdTracking ? 1 : 0);
                return true;
            case 3:
                data.enforceInterface("com.android.cts.gms.ads.identifier.internal.IAdvertisingIdService");
                String idForPackage = getIdForPackage(data.readString());
                reply.writeNoException();
                reply.writeString(idForPackage);
                return true;
            case 4:
                data.enforceInterface("com.android.cts.gms.ads.identifier.internal.IAdvertisingIdService");
                // No return value, so the reply carries only the exception header.
                setPackageLimitAdTracking(data.readString(), data.readInt() != 0);
                reply.writeNoException();
                return true;
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.ads.identifier.internal.IAdvertisingIdService");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
