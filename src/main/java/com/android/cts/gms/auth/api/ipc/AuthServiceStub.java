/*
 * The receiving side of IAuthService. Transaction 1 becomes a processRequest call that subclasses
 * implement. The caller's callback binder is turned into an IAuthCallbacks, either the local
 * object or an AuthCallbacksProxy.
 */
package com.android.cts.gms.auth.api.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.auth.api.proxy.ProxyRequest;

public abstract class AuthServiceStub extends Binder implements IAuthService {

    public AuthServiceStub() {
        // Attaching the interface makes queryLocalInterface on this binder return this object, so
        // callers in the same process get it directly instead of through a proxy.
        this.attachInterface(this, "com.android.cts.gms.auth.api.internal.IAuthService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean res;
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.auth.api.internal.IAuthService");
                // The read order is the callback binder first, then the request presence flag,
                // then the request. This order must match what the sending side writes.
                IBinder binder = data.readStrongBinder();
                IAuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    // If the callback lives in this process, its own object is used directly; a
                    // remote callback is wrapped in AuthCallbacksProxy so onResult is sent through
                    // transact.
                    IInterface iin = binder.queryLocalInterface("com.android.cts.gms.auth.api.internal.IAuthCallbacks");
                    if (iin != null && iin instanceof IAuthCallbacks) {
                        callbacks = (IAuthCallbacks) iin;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                // A 0 flag delivers a null request to processRequest instead of unparcelling one.
                processRequest(callbacks, data.readInt() != 0 ? ProxyRequest.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                res = true;
                break;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.auth.api.internal.IAuthService");
                res = true;
                break;
            default:
                res = super.onTransact(code, data, reply, flags);
                break;
        }
        return res;
    }
}
