/*
 * Sends a DataStatsResult to a remote IReadStatsCallback as binder transaction 1. It writes the
 * interface token and a presence flag, then the result if it is not null, and reads any exception
 * from the reply.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.DataStatsResult;

final class ReadStatsCallbackProxy implements ReadStatsCallback {

  private IBinder remote;
    ReadStatsCallbackProxy(IBinder ref){
        remote = ref;
    }

    @Override
    public final IBinder asBinder(){
        return remote;
    }

    @Override
    public final void onDataStats(DataStatsResult datastatsresult) throws RemoteException{
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.fitness.internal.IReadStatsCallback");
            if (datastatsresult != null) {
                // 1 tells ReadStatsCallbackStub a DataStatsResult follows; 0 tells it to pass
                // null.
                parcel.writeInt(1);
                datastatsresult.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(1, parcel, parcel1, 0);
            // An exception thrown in the remote onDataStats comes back here as the matching
            // exception.
            parcel1.readException();
        } finally {
            // Both parcels are recycled in the finally block, so a failed transact still returns
            // them to the pool.
            parcel1.recycle();
            parcel.recycle();
        }
    }
}
