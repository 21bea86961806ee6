/*
 * Receiving side of the callbacks interface: subclasses supply onResult, and onTransact decodes
 * transaction code 1 from the token and byte array that CallbacksProxy.onResult writes.
 */
package com.android.cts.gms.droidguard.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CallbacksStub extends Binder
    implements DroidGuardCallbacks
{

    public CallbacksStub()
    {
        // Registering the descriptor lets queryLocalInterface in the same process return this
        // object itself instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        switch(i)
        {
        case 1:
            parcel.enforceInterface(DESCRIPTOR);
            onResult(parcel.createByteArray());
            return true;

        case INTERFACE_TRANSACTION: 
            parcel1.writeString(DESCRIPTOR);
            return true;
        }
        return super.onTransact(i, parcel, parcel1, j);
    }

    private static final String DESCRIPTOR = "com.android.cts.gms.droidguard.internal.IDroidGuardCallbacks";
}
