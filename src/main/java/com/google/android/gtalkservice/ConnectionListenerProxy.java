/*
 * Forwards GTalkConnectionListener callbacks to another process over the wrapped binder. Each call
 * writes the interface token and its argument into a fresh data parcel, sends it with transaction
 * code 1 for an available session or 2 for a failure, and then waits for the reply. It calls
 * readException on the reply so that an exception raised in the receiving process is rethrown
 * here. Both parcels are recycled in finally blocks whether or not the call succeeds.
 */
package com.google.android.gtalkservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy class for sending messages to (i.e. calling methods on) another IPC process. */
final class ConnectionListenerProxy implements GTalkConnectionListener
{
    private IBinder remote;

    ConnectionListenerProxy(IBinder iBinder)
    {
        remote = iBinder;
    }

    public final IBinder asBinder()
    {
        return remote;
    }

    public final void onSessionAvailable(GTalkConnection gTalkConnection)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.google.android.gtalkservice.IGTalkConnectionListener");
            // A null connection is sent as a null binder instead of failing here.
            parcel.writeStrongBinder(null == gTalkConnection ? null : gTalkConnection.asBinder());
            remote.transact(1, parcel, parcel1, 0);
            // This must run before returning, because it is the only step that surfaces a remote
            // exception to the caller.
            parcel1.readException();
            return;
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    public final void onConnectionFailed(String s)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.google.android.gtalkservice.IGTalkConnectionListener");
            parcel.writeString(s);
            remote.transact(2, parcel, parcel1, 0);
            parcel1.readException();
            return;
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
    }
}
