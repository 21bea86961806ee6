/*
 * Receiving side of IStatusCallback. The constructor attaches this object under the descriptor, so
 * a same-process asInterface call returns it directly; other binders are wrapped in a
 * StatusCallbackProxy. onTransact decodes transaction 1 with StatusCreator and calls onStatus.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusCreator;

public abstract class StatusCallbackStub extends Binder implements StatusCallback {
	
	public StatusCallbackStub(){
		// Registering here is what makes queryLocalInterface find this object, so local callers
		// skip parcelling.
		this.attachInterface(this, "com.android.cts.gms.fitness.internal.IStatusCallback"); 
	}
	
    public static StatusCallback asInterface(IBinder ibinder){
        // Returns null for a null binder instead of wrapping it.
        if (ibinder == null) {
            return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface("com.android.cts.gms.fitness.internal.IStatusCallback");
        if (iinterface != null && (iinterface instanceof StatusCallback)) {
            return (StatusCallback) iinterface;
        } else {
            return new StatusCallbackProxy(ibinder);
        }
    }

    @Override
    public IBinder asBinder() {
		// The stub is its own binder, so handing out asBinder gives the remote side this object.
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException {
        boolean flag1 = true;
        switch(code){
        default:
            // Unknown codes fall back to Binder.onTransact, and its return value is passed back
            // unchanged.
            flag1 = super.onTransact(code, data, reply, flag);
            break;

        case INTERFACE_TRANSACTION: 
            // Replies with the descriptor so the caller can confirm which interface this binder
            // serves.
            reply.writeString("com.android.cts.gms.fitness.internal.IStatusCallback");
            break;

        case 1: 
            // Throws if the incoming interface token does not match.
            data.enforceInterface("com.android.cts.gms.fitness.internal.IStatusCallback");
            Status status = null;
            // A non-zero flag means a parcelled Status follows, which StatusCreator reads; 0
            // leaves status null.
            if (data.readInt() != 0) {
                status = StatusCreator.fromParcel(data);
            } else {
                status = null;
            }
            onStatus(status);
            // Sent after onStatus returns normally, so the caller's reply check finds no
            // exception.
            reply.writeNoException();
            break;
        }
        return flag1;
    }
}
