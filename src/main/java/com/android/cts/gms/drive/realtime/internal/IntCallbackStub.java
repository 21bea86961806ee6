/*
 * Receiving side of IIntCallback, plus a factory that turns an IBinder into an IIntCallback.
 * asInterface returns the local object when the binder lives in this process and otherwise wraps
 * it in IntCallbackProxy. onTransact decodes each transaction and calls onValue or onStatus.
 */
package com.android.cts.gms.drive.realtime.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusCreator;

public abstract class IntCallbackStub extends Binder implements IIntCallback {
    public static IIntCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // queryLocalInterface returns an object only for a binder created in this process under
        // this descriptor. A remote binder yields null and is wrapped in the proxy.
        IInterface iin = obj.queryLocalInterface("com.android.cts.gms.drive.realtime.internal.IIntCallback");
        if (iin == null || !(iin instanceof IIntCallback)) {
            return new IntCallbackProxy(obj);
        }
        return (IIntCallback) iin;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Code 1 maps to onValue and code 2 to onStatus, the reverse of the interface's
            // declaration order, so senders must use these codes.
            case 1:
                data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IIntCallback");
                onValue(data.readInt());
                reply.writeNoException();
                return true;
            case 2:
                Status _arg0;
                data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IIntCallback");
                // A zero marker stands for a null Status.
                if (data.readInt() != 0) {
                    _arg0 = StatusCreator.createStatus(data);
                } else {
                    _arg0 = null;
                }
                onStatus(_arg0);
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.drive.realtime.internal.IIntCallback");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
