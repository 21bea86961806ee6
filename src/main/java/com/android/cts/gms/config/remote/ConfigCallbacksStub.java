/*
 * Receiving side of the callback channel: it decodes incoming transactions and dispatches them to
 * the abstract onBytesResult and onMapResult. Code 1 carries bytes and code 2 a map, each preceded
 * by a status presence flag, mirroring ConfigCallbacksProxy's write order.
 */
package com.android.cts.gms.config.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

public abstract class ConfigCallbacksStub extends Binder implements ConfigCallbacks {
    public ConfigCallbacksStub() {
        // Registering under the descriptor lets queryLocalInterface find this object when sender
        // and callback share a process.
        attachInterface(this, "com.android.cts.gms.config.internal.IConfigCallbacks");
    }

    /**
     * Returns null for a null binder, or the object itself when it lives in this process.
     * Otherwise it returns a ConfigCallbacksProxy that forwards calls over the binder.
     */
    public static ConfigCallbacks asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.android.cts.gms.config.internal.IConfigCallbacks");
        if (iInterface != null && (iInterface instanceof ConfigCallbacks)) {
            return (ConfigCallbacks) iInterface;
        }
        return new ConfigCallbacksProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Status createFromParcel;
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.config.internal.IConfigCallbacks");
                // A zero flag means no status was written, so the callback receives null.
                if (data.readInt() != 0) {
                    createFromParcel = Status.CREATOR.readStatus(data);
                } else {
                    createFromParcel = null;
                }
                onBytesResult(createFromParcel, data.createByteArray());
                return true;
            case 2:
                data.enforceInterface("com.android.cts.gms.config.internal.IConfigCallbacks");
                if (data.readInt() != 0) {
                    createFromParcel = Status.CREATOR.readStatus(data);
                } else {
                    createFromParcel = null;
                }
                onMapResult(createFromParcel, data.readHashMap(getClass().getClassLoader()));
                return true;
            // Answers the framework's descriptor query with the interface name.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.config.internal.IConfigCallbacks");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
