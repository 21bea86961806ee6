/*
 * Client-side proxy that maps UpdateService calls onto binder transactions 2, 3 and 4. Each call
 * blocks on transact and rethrows any recorded service exception through readException. Only then
 * does it read the returned map or list, matching the order UpdateServiceStub writes the reply.
 */
package com.android.cts.gms.config.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

final class UpdateServiceProxy implements UpdateService {
    private IBinder mRemote;

    UpdateServiceProxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final Map getAllConfigs() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.config.internal.IUpdate");
            this.mRemote.transact(2, data, reply, 0);
            reply.readException();
            // The map is rebuilt with this class's loader so parcelled values can be created.
            // Returning inside try still lets finally recycle both parcels.
            return reply.readHashMap(getClass().getClassLoader());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void updateConfig(String packageName, Map map) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.config.internal.IUpdate");
            data.writeString(packageName);
            data.writeMap(map);
            this.mRemote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final List lookupConfigs(List keys) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.config.internal.IUpdate");
            // Keys go as a string list, which the stub reads back with createStringArrayList.
            data.writeStringList(keys);
            this.mRemote.transact(4, data, reply, 0);
            reply.readException();
            // Elements are read generically, so the caller gets a raw List whose element types
            // depend on what the service wrote.
            return reply.readArrayList(getClass().getClassLoader());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
