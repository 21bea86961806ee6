/*
 * Service-side dispatcher that unpacks transactions 4, 5 and 6 into fetchConfig, unregisterConfig
 * and syncConfigs on the implementing subclass. Arguments are read in the exact order
 * ConfigServiceProxy writes them. A call that returns normally writes an empty exception header,
 * so the proxy's readException passes.
 */
package com.android.cts.gms.config.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ConfigServiceStub extends Binder implements ConfigService {
    public ConfigServiceStub() {
        attachInterface(this, "com.android.cts.gms.config.internal.IConfigService");
    }

    /**
     * Same lookup as ConfigCallbacksStub.asInterface: null for a null binder, the local object
     * in-process, otherwise a ConfigServiceProxy.
     */
    public static ConfigService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.android.cts.gms.config.internal.IConfigService");
        if (iInterface != null && (iInterface instanceof ConfigService)) {
            return (ConfigService) iInterface;
        }
        return new ConfigServiceProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 4:
                data.enforceInterface("com.android.cts.gms.config.internal.IConfigService");
                // The callback binder is wrapped through ConfigCallbacksStub.asInterface, so the
                // service replies as one-way callback transactions.
                fetchConfig(ConfigCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface("com.android.cts.gms.config.internal.IConfigService");
                unregisterConfig(ConfigCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            case 6:
                data.enforceInterface("com.android.cts.gms.config.internal.IConfigService");
                // The list is read with this class's loader so parcelled elements can be resolved.
                syncConfigs(ConfigCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.readArrayList(getClass().getClassLoader()));
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.config.internal.IConfigService");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
