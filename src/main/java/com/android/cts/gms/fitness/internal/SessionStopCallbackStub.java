/*
 * Receiving side of ISessionStopCallback. asInterface turns a binder into a SessionStopCallback,
 * reusing a local object registered under the descriptor or wrapping the binder in a
 * SessionStopCallbackProxy. onTransact decodes transaction 1 and calls onSessionStop, which
 * subclasses implement, then reports success in the reply.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.SessionStopResult;

public abstract class SessionStopCallbackStub extends Binder implements SessionStopCallback
{

    public static SessionStopCallback asInterface(IBinder ibinder)
    {
        // Null binder in, null callback out.
        if (ibinder == null)
        {
            return null;
        }
        // Finds an object only if one was attached under this exact descriptor in this process.
        IInterface iinterface = ibinder.queryLocalInterface("com.android.cts.gms.fitness.internal.ISessionStopCallback");
        if (iinterface != null && (iinterface instanceof SessionStopCallback))
        {
            return (SessionStopCallback) iinterface;
        } else
        {
            return new SessionStopCallbackProxy(ibinder);
        }
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        boolean flag = true;
        switch (i)
        {
        default:
            // Codes handled by neither case go to Binder.onTransact; its result becomes the return
            // value.
            flag = super.onTransact(i, parcel, parcel1, j);
            break;
        case IBinder.INTERFACE_TRANSACTION:
            // Answers the descriptor query with the interface name.
            parcel1.writeString("com.android.cts.gms.fitness.internal.ISessionStopCallback");
            break;

        case 1:
            // Throws if the token the caller wrote is not ISessionStopCallback.
            parcel.enforceInterface("com.android.cts.gms.fitness.internal.ISessionStopCallback");
            SessionStopResult sessionstopresult = null;
            // A non-zero flag, as written by the proxy for a present result, means a
            // SessionStopResult follows in the parcel.
            if (parcel.readInt() != 0)
            {
                sessionstopresult = (SessionStopResult) SessionStopResult.CREATOR.createFromParcel(parcel);
            }
            onSessionStop(sessionstopresult);
            // Written only after onSessionStop returns, so an exception from the handler skips it.
            parcel1.writeNoException();
            break;
        }

        return flag;
    }
}
