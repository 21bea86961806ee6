/*
 * Client-side IContentProvider that sends each call as a binder transaction, using the codes and
 * token ContentProviderStub.onTransact expects, and decodes the reply.
 */
package com.android.cts.gms.nearby.sharing.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.nearby.sharing.SharedContent;

import java.util.List;

final class ContentProviderProxy implements IContentProvider {
    private IBinder remote;

    ContentProviderProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean isAvailable() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            // The token must match the descriptor checked by the stub's enforceInterface, or the
            // call is rejected there.
            obtain.writeInterfaceToken("com.android.cts.gms.nearby.sharing.internal.IContentProvider");
            // Flag 0 makes the call synchronous, so the reply parcel is filled before
            // readException runs.
            remote.transact(1, obtain, obtain2, 0);
            // Rethrows an exception the remote side wrote instead of a result.
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            // Runs even when transact or readException throws, so both pooled parcels are
            // returned.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final List getSharedContents() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.nearby.sharing.internal.IContentProvider");
            remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.createTypedArrayList(SharedContent.CREATOR);
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
