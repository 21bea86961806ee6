/*
 * Sends a SessionStopResult to a remote ISessionStopCallback as binder transaction 1. The request
 * parcel gets the interface token, then a presence flag and the result. The reply is checked for
 * an exception raised on the remote side.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.SessionStopResult;

final class SessionStopCallbackProxy implements SessionStopCallback
{

    private IBinder remote;

    SessionStopCallbackProxy(IBinder ibinder)
    {
        remote = ibinder;
    }

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }

    @Override
    public final void onSessionStop(SessionStopResult sessionstopresult)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.android.cts.gms.fitness.internal.ISessionStopCallback");
            if (sessionstopresult != null)
            {
                // Flag 1 tells SessionStopCallbackStub to decode a SessionStopResult; flag 0,
                // written below for null, tells it to pass null.
                parcel.writeInt(1);
                sessionstopresult.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            // Flags 0 make this wait for the remote handler to finish and fill parcel1.
            remote.transact(1, parcel, parcel1, 0);
            // Turns an exception written by the remote side back into a thrown exception here.
            parcel1.readException();
        } finally
        {
            // The finally block recycles both parcels even when the transaction throws.
            parcel1.recycle();
            parcel.recycle();
        }
    }
}
