/*
 * Forwards a SessionReadResult to a remote ISessionReadCallback as transaction 1. The request
 * parcel holds the interface token, a 1-or-0 presence flag and the result when it is present.
 * Afterwards, any exception the remote side wrote into the reply is rethrown.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.SessionReadResult;

final class SessionReadCallbackProxy implements SessionReadCallback {

  private IBinder remote;
    SessionReadCallbackProxy(IBinder ref) {
        remote = ref;
    }

	@Override
	public final IBinder asBinder()
	{
		return remote;
	}

    @Override
    public final void onSessionRead(SessionReadResult sessionreadresult) throws RemoteException{
        Parcel parcel;
        Parcel parcel1;

        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.fitness.internal.ISessionReadCallback");
            if (sessionreadresult != null) {
                // The flag must come before the result; SessionReadCallbackStub reads it first to
                // decide whether to decode one.
                parcel.writeInt(1);
                sessionreadresult.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // A two-way call with flags 0, so the reply parcel holds the remote outcome when
            // transact returns.
            remote.transact(1, parcel, parcel1, 0);
            // Rethrows an exception the remote onSessionRead reported.
            parcel1.readException();
        } finally {
            // Recycled in finally, so both parcels are freed on success and on failure.
            parcel1.recycle();
            parcel.recycle();
        }
    }
}
