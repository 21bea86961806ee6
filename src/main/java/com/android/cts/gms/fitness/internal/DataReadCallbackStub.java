/*
 * Receiving side of IDataReadCallback. asInterface chooses between a local object and a
 * DataReadCallbackProxy for a binder, and onTransact unpacks transaction 1 into a call to the
 * subclass's onResult.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.DataReadResult;

public abstract class DataReadCallbackStub extends Binder implements DataReadCallback {
    public static DataReadCallback asInterface(IBinder binder) {
        DataReadCallback result;
        if (binder == null) {
            result = null;
        } else {
            IInterface iface =
                binder.queryLocalInterface("com.android.cts.gms.fitness.internal.IDataReadCallback");
            // The local object is used only if it is found under this descriptor and implements
            // DataReadCallback. Otherwise calls go through a proxy over the binder.
            if (iface != null && iface instanceof DataReadCallback) {
                result = (DataReadCallback) iface;
            } else {
                result = new DataReadCallbackProxy(binder);
            }
        }
        return result;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
        boolean handled;
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.fitness.internal.IDataReadCallback");
                // Reads the flag written by the proxy: a nonzero int means a parcelled
                // DataReadResult follows, and 0 means onResult gets null. No reply is written,
                // which matches the proxy's one-way send with a null reply parcel.
                onResult(data.readInt() != 0
                    ? (DataReadResult) DataReadResult.CREATOR.createFromParcel(data)
                    : null);
                handled = true;
                break;
            // Reports the descriptor back to the caller.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.fitness.internal.IDataReadCallback");
                handled = true;
                break;
            default:
                handled = super.onTransact(code, data, reply, flags);
                break;
        }
        return handled;
    }
}
