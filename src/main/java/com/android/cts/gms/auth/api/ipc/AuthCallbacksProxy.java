/*
 * The client-side binder proxy for IAuthCallbacks. It marshals onResult into transaction 1 on the
 * remote binder, in the layout AuthCallbacksStub.onTransact reads back.
 */
package com.android.cts.gms.auth.api.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.auth.api.proxy.ProxyResponse;

final class AuthCallbacksProxy implements IAuthCallbacks {
    private IBinder remote;

    AuthCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onResult(ProxyResponse proxyResponse) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token must match the descriptor that the receiving stub checks with
            // enforceInterface, or the call is rejected.
            data.writeInterfaceToken("com.android.cts.gms.auth.api.internal.IAuthCallbacks");
            if (proxyResponse != null) {
                // The 1 or 0 flag lets the receiver tell a null response apart from a real one
                // before trying to unparcel it.
                data.writeInt(1);
                proxyResponse.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(1, data, reply, 0);
            // Rethrows on this side any exception the remote side recorded in the reply.
            reply.readException();
        } finally {
            // Both parcels come from the shared pool and are returned on every path, including
            // when transact throws.
            reply.recycle();
            data.recycle();
        }
    }
}
