/*
 * Sends a ReadRawResult to a remote IReadRawCallback over binder as transaction 1. The request
 * parcel carries the interface token, a presence flag and then the parcelled result. The reply
 * parcel is checked for an exception written by the remote side.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.ReadRawResult;

final class ReadRawCallbackProxy implements ReadRawCallback {

  private IBinder remote;
    ReadRawCallbackProxy(IBinder ref){
        remote = ref;
    }

    @Override
    public final IBinder asBinder(){
		return remote;
    }

    @Override
    public final void onReadRawResult(ReadRawResult readrawresult) throws RemoteException{
        Parcel parcel;
        Parcel parcel1;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.fitness.internal.IReadRawCallback");
            if (readrawresult != null) {
                // Flag 1 means a result follows; flag 0 stands for null, which ReadRawCallbackStub
                // reads back as null.
                parcel.writeInt(1);
                readrawresult.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Flags 0 make this a two-way call that waits for the reply parcel.
            remote.transact(1, parcel, parcel1, 0);
            // Rethrows any exception the remote side wrote into the reply.
            parcel1.readException();
        } finally {
            // Both parcels go back to the pool even if transact or readException throws.
            parcel1.recycle();
            parcel.recycle();
        }
    }
}
