/*
 * Turns incoming Binder transactions into StringCallback calls and gives callers a usable callback
 * for a binder. asInterface returns the binder's local object when its IStringCallback descriptor
 * matches, and a StringCallbackProxy otherwise. onTransact maps code 1 to onResult and code 2 to
 * onStatus, and a subclass implements both.
 */
package com.android.cts.gms.drive.realtime.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

public abstract class StringCallbackStub extends Binder
    implements StringCallback
{

    public static StringCallback asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null)
            return null;
        IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.drive.realtime.internal.IStringCallback");
        if (localInterface != null && (localInterface instanceof StringCallback))
            return (StringCallback)localInterface;
        else
            return new StringCallbackProxy(binder);
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        switch (code) {
        default:
            return super.onTransact(code, data, reply, flags);

        case INTERFACE_TRANSACTION: 
            reply.writeString("com.android.cts.gms.drive.realtime.internal.IStringCallback");
            return true;

        case 1:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IStringCallback");
            onResult(data.readString());
            reply.writeNoException();
            return true;

        case 2:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IStringCallback");
            // A 0 flag passes a null Status; otherwise the Status follows and is read by its
            // CREATOR.
            onStatus(data.readInt() == 0 ? null : Status.CREATOR.fromParcel(data));
            // The break leads to the shared no-exception reply after the switch.
            break;
        }
        reply.writeNoException();
        return true;
    }
}
