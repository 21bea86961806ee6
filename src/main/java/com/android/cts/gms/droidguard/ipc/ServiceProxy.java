/*
 * Client-side binder proxy for the service interface. startRequest (code 1) is one-way: it sends
 * the callbacks binder, the name and the map, then returns without a reply. createHandle (code 2)
 * waits for a reply, rethrows any exception it carries and wraps the returned binder with
 * HandleStub.asInterface.
 */
package com.android.cts.gms.droidguard.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

final class ServiceProxy
    implements DroidGuardService
{

    ServiceProxy(IBinder ibinder)
    {
        remote = ibinder;
    }

    public final IBinder asBinder()
    {
        return remote;
    }

    public final void startRequest(DroidGuardCallbacks droidguardcallbacks, String s, Map map)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.android.cts.gms.droidguard.internal.IDroidGuardService");
            IBinder ibinder = null;
            // A null callbacks object is sent as a null binder, which ServiceStub reads back as a
            // null callbacks argument.
            if(droidguardcallbacks != null)
                ibinder = droidguardcallbacks.asBinder();
            parcel.writeStrongBinder(ibinder);
            parcel.writeString(s);
            parcel.writeMap(map);
            // Being one-way, this call cannot report exceptions thrown by the service's
            // startRequest.
            remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        }
        finally
        {
            parcel.recycle();
        }
    }

    public final DroidGuardHandle createHandle()
        throws RemoteException
    {
        DroidGuardHandle handle;
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.android.cts.gms.droidguard.internal.IDroidGuardService");
            remote.transact(2, parcel, parcel1, 0);
            parcel1.readException();
            handle = HandleStub.asInterface(parcel1.readStrongBinder());
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
        return handle;
    }

    private IBinder remote;
}
