/*
 * Implements GTalkService on the caller's side by turning each call into a Binder transaction on
 * the wrapped remote object. The data parcel always starts with the IGTalkService interface token,
 * followed by the arguments in the order the stub reads them. The integer code picks the method
 * and must match GTalkServiceStub's switch. Calls with no result (connect, disconnect,
 * closeConversation, markRead, registerListener) are sent one-way with no reply parcel. The other
 * calls block, rethrow any remote exception through readException and then read the result. Every
 * parcel obtained is recycled in a finally block.
 */
package com.google.android.gtalkservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/** Proxy class for sending messages to (i.e. calling methods on) another IPC process. */
public final class GTalkServiceProxy
    implements GTalkService
{
    /**
     * Binder of the service process; assigned only in the constructor and returned by asBinder.
     */
    private IBinder remote;

    public GTalkServiceProxy(IBinder iBinder)
    {
        remote = iBinder;
    }

    public final IBinder asBinder()
    {
        return remote;
    }

    public final void connect()
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.google.android.gtalkservice.IGTalkService");
            // One-way: the call returns at once and passes a null reply, so no remote exception is
            // reported back.
            remote.transact(6, parcel, null, IBinder.FLAG_ONEWAY);
            return;
        }
        finally
        {
            parcel.recycle();
        }
    }

    public final void disconnect()
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.google.android.gtalkservice.IGTalkService");
            // Code 11 matches the stub's disconnect case; like connect it is one-way, so a failure
            // in the service is not seen here.
            remote.transact(11, parcel, null, IBinder.FLAG_ONEWAY);
            return;
        }
        finally
        {
            parcel.recycle();
        }
    }

    public final String getUsername()
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.google.android.gtalkservice.IGTalkService");
            // Flags 0 make this a blocking call: the thread waits until the service has written
            // its reply.
            remote.transact(10, parcel, parcel1, 0);
            // The stub writes a no-exception header ahead of the value, so this must be read first
            // or the header would be taken for the string.
            parcel1.readException();
            return parcel1.readString();
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    public final boolean isConnected()
        throws RemoteException
    {
        boolean flag = false;
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.google.android.gtalkservice.IGTalkService");
            remote.transact(9, parcel, parcel1, 0);
            parcel1.readException();
            // The stub encodes the boolean as 1 or 0; any nonzero value is taken as true.
            int i = parcel1.readInt();
            if(i != 0)
                flag = true;
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
        return flag;
    }

    public final void closeConversation(long l)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.google.android.gtalkservice.IGTalkService");
            // The stub reads this id back with readLong before calling closeConversation.
            parcel.writeLong(l);
            remote.transact(7, parcel, null, IBinder.FLAG_ONEWAY);
            return;
        }
        finally
        {
            parcel.recycle();
        }
    }

    public final void markRead(String s, long l)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.google.android.gtalkservice.IGTalkService");
            parcel.writeString(s);
            // The string must be written before the long because the stub reads markRead's
            // arguments in that order.
            parcel.writeLong(l);
            remote.transact(8, parcel, null, IBinder.FLAG_ONEWAY);
            return;
        }
        finally
        {
            parcel.recycle();
        }
    }

    public final GTalkConnection getSession(String s)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.google.android.gtalkservice.IGTalkService");
            parcel.writeString(s);
            // Code 3 sends the name; the stub replies with the session's binder, or a null binder
            // when getSession returned null.
            remote.transact(3, parcel, parcel1, 0);
            parcel1.readException();
            // The reply carries only a binder, which GTalkConnectionStub.asInterface turns into a
            // GTalkConnection for the caller.
            return GTalkConnectionStub.asInterface(parcel1.readStrongBinder());
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    public final GTalkConnection getDefaultSession()
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.google.android.gtalkservice.IGTalkService");
            remote.transact(4, parcel, parcel1, 0);
            parcel1.readException();
            return GTalkConnectionStub.asInterface(parcel1.readStrongBinder());
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    public final List getSessions()
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        ArrayList arraylist;
        try
        {
            parcel.writeInterfaceToken("com.google.android.gtalkservice.IGTalkService");
            remote.transact(2, parcel, parcel1, 0);
            parcel1.readException();
            // List elements are unparcelled with this class's loader, so any Parcelable types in
            // the list must be loadable from it.
            arraylist = parcel1.readArrayList(getClass().getClassLoader());
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
        // If transact or readException throws, the finally block still recycles both parcels and
        // the exception propagates, so this line is reached only after the list was read.
        return arraylist;
    }

    public final ImSession getConversation(long l)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.google.android.gtalkservice.IGTalkService");
            parcel.writeLong(l);
            // Code 5 sends the id and gets back the conversation's binder, or a null binder when
            // the service has none.
            remote.transact(5, parcel, parcel1, 0);
            parcel1.readException();
            return ImSessionStub.asInterface(parcel1.readStrongBinder());
        }
        finally
        {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    public final void registerListener(String s, GTalkConnectionListener gtalkconnectionlistener)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.google.android.gtalkservice.IGTalkService");
            parcel.writeString(s);
            // A null listener is sent as a null binder; the stub then passes null to
            // registerListener.
            IBinder ibinder = null;
            if(gtalkconnectionlistener != null)
                ibinder = gtalkconnectionlistener.asBinder();
            parcel.writeStrongBinder(ibinder);
            // Code 1 is one-way, so the call returns before the service has registered the
            // listener, and no failure is reported back.
            remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            return;
        }
        finally
        {
            parcel.recycle();
        }
    }
}
