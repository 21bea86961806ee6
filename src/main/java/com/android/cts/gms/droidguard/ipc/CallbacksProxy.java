/*
 * Client-side binder proxy for the callbacks interface. It wraps a remote IBinder and sends
 * onResult as one-way transaction code 1, which CallbacksStub.onTransact unpacks on the receiving
 * side.
 */
package com.android.cts.gms.droidguard.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CallbacksProxy
    implements DroidGuardCallbacks
{

    CallbacksProxy(IBinder ibinder)
    {
        remote = ibinder;
    }

    public final IBinder asBinder()
    {
        return remote;
    }

    public final void onResult(byte abyte0[])
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            // The token must match the descriptor that the stub checks with enforceInterface, or
            // the receiving side rejects the call.
            parcel.writeInterfaceToken("com.android.cts.gms.droidguard.internal.IDroidGuardCallbacks");
            parcel.writeByteArray(abyte0);
            // One-way call, so no reply parcel is passed and it does not wait.
            remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        }
        finally
        {
            parcel.recycle();
        }
    }

    private IBinder remote;
}
