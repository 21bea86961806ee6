/*
 * The receiving side of IAuthCallbacks. It unmarshals transaction 1 into onResult, which
 * subclasses implement, and answers the descriptor query.
 */
package com.android.cts.gms.auth.api.ipc;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.auth.api.proxy.ProxyResponse;

public abstract class AuthCallbacksStub extends Binder implements IAuthCallbacks {

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean res;
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.auth.api.internal.IAuthCallbacks");
                // Reads the presence flag written by AuthCallbacksProxy; 0 means onResult receives
                // null.
                onResult(data.readInt() != 0 ? ProxyResponse.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                res = true;
                break;
            case INTERFACE_TRANSACTION:
                // Answers the standard binder descriptor query with this interface's name.
                reply.writeString("com.android.cts.gms.auth.api.internal.IAuthCallbacks");
                res = true;
                break;
            default:
                // Unknown codes are left to Binder's default handling.
                res = super.onTransact(code, data, reply, flags);
                break;
        }
        return res;
    }
}
