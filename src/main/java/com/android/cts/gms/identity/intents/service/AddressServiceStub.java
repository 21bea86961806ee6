/*
 * Serves the address-request interface over binder. Transaction 2 unpacks a callbacks binder, an
 * optional UserAddressRequest and an optional Bundle, in that order, and hands them to
 * requestAddress, which subclasses implement. The request is decoded through
 * UserAddressRequestCreator, which in turn decodes its CountrySpecification list.
 */
package com.android.cts.gms.identity.intents.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.identity.intents.UserAddressRequest;

public abstract class AddressServiceStub extends Binder implements IAddressService {
    public AddressServiceStub() {
        // Registering this object under the descriptor lets queryLocalInterface on it return this
        // instance for callers in the same process.
        attachInterface(this, "com.android.cts.gms.identity.intents.internal.IAddressService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
            // Interface descriptor query
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.identity.intents.internal.IAddressService");
                return true;
            case 2:
                data.enforceInterface("com.android.cts.gms.identity.intents.internal.IAddressService");
                IBinder binder = data.readStrongBinder();
                IAddressCallbacks proxy;
                if (binder == null) {
                    proxy = null;
                } else {
                    // Use the local implementation when the callbacks live in this process
                    IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.identity.intents.internal.IAddressCallbacks");
                    // A remote binder is wrapped in AddressCallbacksProxy, so requestAddress
                    // always receives an IAddressCallbacks or null.
                    proxy = localInterface != null && localInterface instanceof IAddressCallbacks
                            ? (IAddressCallbacks) localInterface : new AddressCallbacksProxy(binder);
                }

                UserAddressRequest request = data.readInt() != 0 ? (UserAddressRequest) UserAddressRequest.CREATOR.createFromParcel(data) : null;
                Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                requestAddress(proxy, request, bundle);
                // This runs only after requestAddress returns; an exception thrown from it
                // propagates out of onTransact instead.
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
