/*
 * Client-side proxy that forwards onStorageStats callbacks over the binder it was built with. Each
 * call packs the interface token, a presence flag and the response into a pooled parcel. It sends
 * the parcel as one-way transaction 2 and then recycles it. CallbacksStub reads this same layout
 * on the receiving side.
 */
package com.android.cts.gms.search.administration.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.search.administration.GetStorageStatsCall$Response;

final class CallbacksProxy implements SearchAdministrationCallbacks {
    private IBinder remote;

    CallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // com.android.cts.gms.search.administration.internal.SearchAdministrationCallbacks
    public final void onStorageStats(GetStorageStatsCall$Response response) throws RemoteException {
        // The parcel is taken from the pool and returned in the finally block, so it is recycled
        // even when transact throws.
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.search.administration.internal.ISearchAdministrationCallbacks");
            // This int tells the reader whether a response follows: 1 means a response follows and
            // 0 stands for null.
            if (response != null) {
                obtain.writeInt(1);
                response.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // One-way call, so no reply parcel is passed and the caller does not wait.
            this.remote.transact(2, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            obtain.recycle();
        }
    }
}
