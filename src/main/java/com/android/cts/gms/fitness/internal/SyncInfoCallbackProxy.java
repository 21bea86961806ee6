/*
 * Forwards a SyncInfoResult to a remote ISyncInfoCallback as transaction 1: interface token, a
 * presence flag, the result if present, then an exception check on the reply.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.SyncInfoResult;

final class SyncInfoCallbackProxy implements SyncInfoCallback {

  private IBinder remote;
    SyncInfoCallbackProxy(IBinder ref){
        remote = ref;
    }

    @Override
    public final IBinder asBinder(){
        return remote;
    }

    @Override
    public final void onSyncInfo(SyncInfoResult syncinforesult) throws RemoteException{
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.fitness.internal.ISyncInfoCallback");
            if (syncinforesult != null) {
                // 1 means a SyncInfoResult follows; 0 below means null, matching how
                // SyncInfoCallbackStub reads it.
                parcel.writeInt(1);
                syncinforesult.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(1, parcel, parcel1, 0);
            // Rethrows an exception the remote onSyncInfo reported.
            parcel1.readException();
        } finally {
            // Both parcels are recycled whether or not the call succeeded.
            parcel1.recycle();
            parcel.recycle();
        }
    }
}
