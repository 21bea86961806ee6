package com.android.cts.gms.common.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of IGmsCallbacks: code 1 carries the status, the service binder and a bundle.
 */
public abstract class GmsCallbacksStub extends Binder implements GmsCallbacks {
    public GmsCallbacksStub() {
        // Attaching the descriptor is what lets asInterface return this object within the same
        // process.
        attachInterface(this, DESCRIPTOR);
    }

    /** In-process binders resolve to the local object, remote ones get a proxy, null stays null. */
    public static GmsCallbacks asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof GmsCallbacks) {
            return (GmsCallbacks) local;
        }
        return new GmsCallbacksProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Rejects a call whose first token is not DESCRIPTOR, the token that
                // GmsCallbacksProxy writes.
                data.enforceInterface(DESCRIPTOR);
                int statusCode = data.readInt();
                IBinder binder = data.readStrongBinder();
                // The 1/0 flag the proxy writes says whether a bundle follows. 0 gives null
                // params.
                Bundle params = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                // Runs on a binder thread. GmsClient.Callbacks moves the result onto the client's
                // looper.
                onPostInitComplete(statusCode, binder, params);
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                // Answers getInterfaceDescriptor calls made on this binder.
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
