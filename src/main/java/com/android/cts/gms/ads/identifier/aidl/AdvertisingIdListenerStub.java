package com.android.cts.gms.ads.identifier.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdvertisingIdListenerStub extends Binder implements AdvertisingIdListener {
    public static AdvertisingIdListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Local lookup succeeds only in the same process; otherwise calls are marshalled through a
        // proxy.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.android.cts.gms.ads.identifier.internal.IAdvertisingIdListener");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof AdvertisingIdListener)) {
            return new AdvertisingIdListenerProxy(binder);
        }
        return (AdvertisingIdListener) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.ads.identifier.internal.IAdvertisingIdListener");
                // A leading int flags presence: 0 means the caller sent null, anything else means
                // a Bundle follows.
                onResult(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                return true;
            // Answers descriptor queries so the remote side can confirm which interface this
            // binder serves.
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.ads.identifier.internal.IAdvertisingIdListener");
                return true;
            default:
                // Unknown codes fall through to Binder so built-in transactions still work.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
