/*
 * Client-side proxy that turns ConfigService calls into binder transactions 4, 5 and 6. Each
 * writes the interface token, the callback's binder, the package name and then the key or list, in
 * the order ConfigServiceStub.onTransact reads them. The calls are synchronous: transact waits for
 * the reply, and readException rethrows any exception the service recorded.
 */
package com.android.cts.gms.config.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

final class ConfigServiceProxy implements ConfigService {
    private IBinder mRemote;

    ConfigServiceProxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void fetchConfig(ConfigCallbacks configCallbacks, String appPackage, String key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.config.internal.IConfigService");
            // A null callback is sent as a null binder, which the stub's asInterface turns back
            // into null.
            data.writeStrongBinder(configCallbacks != null ? configCallbacks.asBinder() : null);
            data.writeString(appPackage);
            data.writeString(key);
            this.mRemote.transact(4, data, reply, 0);
            // Only the exception header is read; results reach the caller through the callback,
            // not through this reply.
            reply.readException();
        } finally {
            // Both parcels go back to the pool even if transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void unregisterConfig(ConfigCallbacks configCallbacks, String appPackage, String key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.config.internal.IConfigService");
            data.writeStrongBinder(configCallbacks != null ? configCallbacks.asBinder() : null);
            data.writeString(appPackage);
            data.writeString(key);
            this.mRemote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void syncConfigs(ConfigCallbacks configCallbacks, String appPackage, List list) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.config.internal.IConfigService");
            data.writeStrongBinder(configCallbacks != null ? configCallbacks.asBinder() : null);
            data.writeString(appPackage);
            data.writeList(list);
            this.mRemote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
