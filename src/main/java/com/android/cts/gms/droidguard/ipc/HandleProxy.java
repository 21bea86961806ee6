/*
 * Client-side binder proxy for the handle interface; each call writes the interface token and then
 * its arguments into a pooled Parcel. sendMessage (code 1) and release (code 3) are one-way and
 * return at once. execute (code 2) waits for a reply parcel, rethrows any exception reported in it
 * and reads the result bytes. Parcels are recycled in finally blocks, so they go back to the pool
 * even when transact throws.
 */
package com.android.cts.gms.droidguard.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

final class HandleProxy
    implements DroidGuardHandle
{

    HandleProxy(IBinder ibinder)
    {
        remote = ibinder;
    }

    public final IBinder asBinder()
    {
        return remote;
    }

    public final void sendMessage(String s)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.android.cts.gms.droidguard.internal.IDroidGuardHandle");
            parcel.writeString(s);
            remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        }
        finally
        {
            parcel.recycle();
        }
    }

    public final byte[] execute(Map map)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        byte[] result;
        try
        {
            parcel.writeInterfaceToken("com.android.cts.gms.droidguard.internal.IDroidGuardHandle");
            parcel.writeMap(map);
            remote.transact(2, parcel, parcel1, 0);
            // readException must come first because the stub writes the no-exception marker before
            // the array; reading the array first would misread the reply.
            parcel1.readException();
            result = parcel1.createByteArray();
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
        return result;
    }

    public final void release()
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.android.cts.gms.droidguard.internal.IDroidGuardHandle");
            remote.transact(3, parcel, null, IBinder.FLAG_ONEWAY);
        }
        finally
        {
            parcel.recycle();
        }
    }

    private IBinder remote;
}
