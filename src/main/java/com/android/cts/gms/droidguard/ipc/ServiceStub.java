/*
 * Receiving side of the service interface: subclasses implement startRequest and createHandle, and
 * onTransact unpacks the codes ServiceProxy writes in the order it writes them. asInterface gives
 * null for a null binder, the local object for a binder from this process and a ServiceProxy
 * otherwise.
 */
package com.android.cts.gms.droidguard.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub extends Binder
    implements DroidGuardService
{

    public ServiceStub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    public static DroidGuardService asInterface(IBinder ibinder)
    {
        Object obj = null;
        if(ibinder == null)
            obj = null;
        else
        {
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if(iinterface != null && (iinterface instanceof DroidGuardService))
                obj = (DroidGuardService)iinterface;
            else
                obj = new ServiceProxy(ibinder);
        }
        return ((DroidGuardService) (obj));
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        // Stays null when no callbacks binder was sent, so startRequest then receives null
        // callbacks.
        Object obj = null;
        boolean result;
        switch(i)
        {
        case 1:
            {
            parcel.enforceInterface(DESCRIPTOR);
            IBinder callback_binder = parcel.readStrongBinder();
            if(callback_binder != null)
            {
                // A callbacks object in this process is used directly; a remote one is wrapped in
                // CallbacksProxy, whose onResult calls are one-way.
                IInterface iinterface = callback_binder.queryLocalInterface("com.android.cts.gms.droidguard.internal.IDroidGuardCallbacks");
                if(iinterface != null && (iinterface instanceof DroidGuardCallbacks))
                    obj = (DroidGuardCallbacks)iinterface;
                else
                    obj = new CallbacksProxy(callback_binder);
            }
            // Java evaluates the arguments left to right, so the string is read before the map,
            // matching ServiceProxy's write order of binder, string, map.
            startRequest(((DroidGuardCallbacks) (obj)), parcel.readString(), parcel.readHashMap(getClass().getClassLoader()));
            result = true;
            }
            break;

        case 2:
            parcel.enforceInterface(DESCRIPTOR);
            DroidGuardHandle handle = createHandle();
            // The marker must come before the binder to match readException then readStrongBinder
            // in ServiceProxy.createHandle.
            parcel1.writeNoException();
            IBinder ibinder = null;
            if(handle != null)
                ibinder = handle.asBinder();
            parcel1.writeStrongBinder(ibinder);
            result = true;
            break;

        case INTERFACE_TRANSACTION: 
            parcel1.writeString(DESCRIPTOR);
            result = true;
            break;

        default:
            result = super.onTransact(i, parcel, parcel1, j);
            break;
        }
        return result;
    }

    private static final String DESCRIPTOR = "com.android.cts.gms.droidguard.internal.IDroidGuardService";
}
