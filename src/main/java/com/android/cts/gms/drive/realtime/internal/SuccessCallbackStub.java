/*
 * Turns incoming Binder transactions into SuccessCallback calls and gives callers a usable
 * callback for a binder. asInterface returns the binder's local object when its ISuccessCallback
 * descriptor matches, and a SuccessCallbackProxy otherwise. onTransact maps code 1 to the
 * argument-free onSuccess and code 2 to onStatus.
 */
package com.android.cts.gms.drive.realtime.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

public abstract class SuccessCallbackStub extends Binder
    implements SuccessCallback
{

    public static SuccessCallback asInterface(IBinder binder) {
        // A null binder yields null, which is how the service stub receives an absent success
        // callback.
        if (binder == null)
            return null;
        IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.drive.realtime.internal.ISuccessCallback");
        if (localInterface != null && (localInterface instanceof SuccessCallback))
            return (SuccessCallback)localInterface;
        else
            return new SuccessCallbackProxy(binder);
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        switch (code) {
        default:
            return super.onTransact(code, data, reply, flags);

        case INTERFACE_TRANSACTION: 
            reply.writeString("com.android.cts.gms.drive.realtime.internal.ISuccessCallback");
            return true;

        case 1:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.ISuccessCallback");
            // Nothing beyond the interface token is read, because onSuccess has no parameters.
            onSuccess();
            reply.writeNoException();
            return true;

        case 2:
            data.enforceInterface("com.android.cts.gms.drive.realtime.internal.ISuccessCallback");
            // A 0 flag passes a null Status; any other value means the Status follows.
            onStatus(data.readInt() == 0 ? null : Status.CREATOR.fromParcel(data));
            // The break leads to the shared no-exception reply below the switch.
            break;
        }
        reply.writeNoException();
        return true;
    }
}
