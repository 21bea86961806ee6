/*
 * Receives incoming binder calls for the address-callbacks interface and turns transaction 2 into
 * a call to onResult, which subclasses implement.
 */
package com.android.cts.gms.identity.intents.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AddressCallbacksStub extends Binder implements IAddressCallbacks{
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Interface descriptor query
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.identity.intents.internal.IAddressCallbacks");
                return true;
            case 2:
                data.enforceInterface("com.android.cts.gms.identity.intents.internal.IAddressCallbacks");
                int responseCode = data.readInt();
                // The sender writes a nonzero int before a Bundle and 0 for null, so the flag is
                // read first and the Bundle only when present; reading them out of order would
                // misparse the data.
                Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                onResult(responseCode, bundle);
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

}
