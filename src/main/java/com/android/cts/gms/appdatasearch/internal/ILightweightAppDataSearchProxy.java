/*
 * Client-side proxy for the search service. Each method marshals its arguments into a parcel after
 * the interface token, sends a blocking transaction under a fixed code, and rethrows any exception
 * the service wrote into the reply. The codes must stay aligned with
 * ILightweightAppDataSearchStub.onTransact: 1 reportUsage, 2 startIndexing, 3 stopIndexing, 4
 * setIndexingEnabled, 5 getRecentContext, 6 removeSource. Results never come back in the reply;
 * the service delivers them later through the callbacks binder passed with each call.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.appdatasearch.GetRecentContextCall$Request;
import com.android.cts.gms.appdatasearch.UsageInfo;

final class ILightweightAppDataSearchProxy implements ILightweightAppDataSearch {
    /**
     * Remote service binder from the bound connection; asBinder also returns it.
     */
    private IBinder remote;

    ILightweightAppDataSearchProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void getRecentContext(GetRecentContextCall$Request request, ILightweightAppDataSearchCallbacks callbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch");
            // The request is preceded by a presence marker. The stub reads the marker, then the
            // request, then the callbacks binder, so this order must not change.
            if (request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // A null callbacks object is sent as a null binder, which the stub turns back into
            // null through asInterface.
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            // Flags 0 makes this a two-way call: it blocks until the service's onTransact returns
            // and the reply parcel is filled.
            this.remote.transact(5, data, reply, 0);
            // Throws here if the service wrote an exception into the reply instead of the
            // no-exception marker.
            reply.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void removeSource(ILightweightAppDataSearchCallbacks callbacks, String str, String str2) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch");
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            data.writeString(str);
            data.writeString(str2);
            this.remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void reportUsage(ILightweightAppDataSearchCallbacks callbacks, String str, UsageInfo[] usageInfoArr) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch");
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            data.writeString(str);
            // writeTypedArray writes each element with flags 0. The stub rebuilds the array with
            // UsageInfo.CREATOR.
            data.writeTypedArray(usageInfoArr, 0);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void setIndexingEnabled(ILightweightAppDataSearchCallbacks callbacks, boolean enabled) throws RemoteException {
        int i = 0;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch");
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            // enabled is sent as 1 or 0, and the stub treats any nonzero int as true.
            if (enabled) {
                i = 1;
            }
            data.writeInt(i);
            this.remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void startIndexing(ILightweightAppDataSearchCallbacks callbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch");
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void stopIndexing(ILightweightAppDataSearchCallbacks callbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch");
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
