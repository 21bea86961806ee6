/*
 * Service-side dispatcher for the update channel: code 2 returns all configs, code 3 applies a
 * package's config map, and code 4 answers a key lookup. Arguments are read in the order
 * UpdateServiceProxy writes them. Each of the three calls writes the no-exception header before
 * any result.
 */
package com.android.cts.gms.config.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public abstract class UpdateServiceStub extends Binder implements UpdateService {
    public UpdateServiceStub() {
        attachInterface(this, "com.android.cts.gms.config.internal.IUpdate");
    }

    /**
     * Returns null for a null binder, the in-process object when one is registered, or an
     * UpdateServiceProxy otherwise.
     */
    public static UpdateService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.android.cts.gms.config.internal.IUpdate");
        if (iInterface != null && (iInterface instanceof UpdateService)) {
            return (UpdateService) iInterface;
        }
        return new UpdateServiceProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                data.enforceInterface("com.android.cts.gms.config.internal.IUpdate");
                Map allConfigs = getAllConfigs();
                // The header must come before the map, because the proxy calls readException
                // before readHashMap.
                reply.writeNoException();
                reply.writeMap(allConfigs);
                return true;
            case 3:
                data.enforceInterface("com.android.cts.gms.config.internal.IUpdate");
                updateConfig(data.readString(), data.readHashMap(getClass().getClassLoader()));
                reply.writeNoException();
                return true;
            case 4:
                data.enforceInterface("com.android.cts.gms.config.internal.IUpdate");
                // Keys are rebuilt as strings, matching the proxy's writeStringList.
                List lookupConfigs = lookupConfigs(data.createStringArrayList());
                reply.writeNoException();
                reply.writeList(lookupConfigs);
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.config.internal.IUpdate");
                return true;
            // Unknown codes fall back to Binder.onTransact.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
