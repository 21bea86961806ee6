/*
 * Receiving side of ISessionReadCallback. asInterface gives back the local SessionReadCallback
 * when this process registered one under the descriptor, and otherwise a SessionReadCallbackProxy.
 * onTransact handles the descriptor query and transaction 1, and leaves every other code to
 * Binder.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.SessionReadResult;

public abstract class SessionReadCallbackStub extends Binder implements SessionReadCallback {
    public static SessionReadCallback asInterface(IBinder ibinder){
        // A null binder maps to a null callback.
        if (ibinder == null) {
            return null;
        }

        IInterface iinterface = ibinder.queryLocalInterface("com.android.cts.gms.fitness.internal.ISessionReadCallback");
        // The instanceof check keeps a different interface registered under the same descriptor
        // from being cast.
        if (iinterface != null && (iinterface instanceof SessionReadCallback)) {
            return (SessionReadCallback) iinterface;
        } else {
            return new SessionReadCallbackProxy(ibinder);         
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException{
        boolean flag1 = true;
        switch(code){
        case IBinder.INTERFACE_TRANSACTION:
            // Replies with the descriptor so the other side can confirm which interface this
            // binder serves.
            reply.writeString("com.android.cts.gms.fitness.internal.ISessionReadCallback");
            break;

        case 1: 
            // Throws if the incoming token is not ISessionReadCallback.
            data.enforceInterface("com.android.cts.gms.fitness.internal.ISessionReadCallback");
            SessionReadResult sessionreadresult = null;
            // A 0 flag from the proxy means a null result; anything else means a parcelled
            // SessionReadResult follows.
            if (data.readInt() != 0) {
                sessionreadresult = (SessionReadResult) SessionReadResult.CREATOR.createFromParcel(data);
            }
            onSessionRead(sessionreadresult);
            // Sent only after onSessionRead returns normally, so the caller's readException finds
            // no error.
            reply.writeNoException();
            break;

        default:
            // Unlisted codes, placed last here but with the same effect, defer to
            // Binder.onTransact.
            flag1 = super.onTransact(code, data, reply, flag);
            break;
        }
        return flag1;
    }
}
