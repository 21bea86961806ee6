/*
 * Binder-side base for the task state callback. It registers itself under the callback's interface
 * descriptor and turns incoming transaction 1 into an onTaskStateChanged call, which subclasses
 * must supply.
 */
package com.android.cts.gms.gcm.nts;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NetworkTaskCallbackStub
extends Binder
implements NetworkTaskCallback {
    public NetworkTaskCallbackStub() {
        this.attachInterface(this, "com.android.cts.gms.gcm.nts.INetworkTaskCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            default: {
                return super.onTransact(code, data, reply, flags);
            }
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.android.cts.gms.gcm.nts.INetworkTaskCallback");
                return true;
            }
            // Code 1 leaves the switch for the lines below, which check the caller's descriptor,
            // read the state int and send an empty success reply.
            case 1: 
        }
        data.enforceInterface("com.android.cts.gms.gcm.nts.INetworkTaskCallback");
        this.onTaskStateChanged(data.readInt());
        reply.writeNoException();
        return true;
    }
}
