/*
 * Receiving side of the handle interface: subclasses implement the three methods, and onTransact
 * decodes the codes that HandleProxy writes. asInterface lets callers ignore process boundaries. A
 * binder from this process yields the local object directly, and any other binder is wrapped in a
 * HandleProxy.
 */
package com.android.cts.gms.droidguard.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class HandleStub extends Binder
    implements DroidGuardHandle
{

    public HandleStub()
    {
        attachInterface(this, "com.android.cts.gms.droidguard.internal.IDroidGuardHandle");
    }

    public static DroidGuardHandle asInterface(IBinder ibinder)
    {
        Object obj = null;
        // A null binder gives a null handle, so ServiceProxy.createHandle returns null when the
        // reply carried no binder.
        if(ibinder == null)
            obj = null;
        else
        {
            IInterface iinterface = ibinder.queryLocalInterface("com.android.cts.gms.droidguard.internal.IDroidGuardHandle");
            if(iinterface != null && (iinterface instanceof DroidGuardHandle))
                obj = (DroidGuardHandle)iinterface;
            else
                obj = new HandleProxy(ibinder);
        }
        return ((DroidGuardHandle) (obj));
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        boolean result;
        switch(i)
        {
        case 1:
            parcel.enforceInterface("com.android.cts.gms.droidguard.internal.IDroidGuardHandle");
            sendMessage(parcel.readString());
            result = true;
            break;

        case 2:
            parcel.enforceInterface("com.android.cts.gms.droidguard.internal.IDroidGuardHandle");
            // The map is rebuilt with this class's class loader, which Parcel uses to resolve
            // Parcelable values stored in it.
            byte abyte0[] = execute(parcel.readHashMap(getClass().getClassLoader()));
            // The no-exception marker goes before the array to match the
            // readException-then-createByteArray order in HandleProxy.execute.
            parcel1.writeNoException();
            parcel1.writeByteArray(abyte0);
            result = true;
            break;

        case 3:
            parcel.enforceInterface("com.android.cts.gms.droidguard.internal.IDroidGuardHandle");
            release();
            result = true;
            break;

        case INTERFACE_TRANSACTION: 
            parcel1.writeString("com.android.cts.gms.droidguard.internal.IDroidGuardHandle");
            result = true;
            break;

        default:
            result = super.onTransact(i, parcel, parcel1, j);
            break;
        }
        return result;
    }
}
