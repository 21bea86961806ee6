/*
 * Receiving side of the HeaderViewHolder binder interface. Code 1 replies with the identity
 * wrapper's binder and code 2 with the controller's binder; a null result is written as a null
 * binder in both cases. Descriptor queries are answered directly, and other codes go to Binder.
 */
package com.android.cts.gms.smart_profile;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;

public abstract class HeaderViewHolderStub extends Binder implements HeaderViewHolder {
    public HeaderViewHolderStub() {
        attachInterface(this, "com.android.cts.gms.smart_profile.IHeaderViewHolder");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        IBinder controllerBinder;
        boolean droidGuardResponse;
        IObjectWrapper identityBinder;
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.smart_profile.IHeaderViewHolder");
                identityBinder = this.getIdentityBinder();
                // The exception header is written before the payload, because the caller reads the
                // reply in that order.
                reply.writeNoException();
                // A null wrapper is sent as a null binder instead of failing the transaction.
                reply.writeStrongBinder(identityBinder != null ? identityBinder.asBinder() : null);
                droidGuardResponse = true;
                break;

            case 2:
                data.enforceInterface("com.android.cts.gms.smart_profile.IHeaderViewHolder");
                HeaderViewController controller = this.getController();
                reply.writeNoException();
                // A missing controller is likewise sent as a null binder.
                if (controller != null) {
                    controllerBinder = controller.asBinder();
                } else {
                    controllerBinder = null;
                }
                reply.writeStrongBinder(controllerBinder);
                droidGuardResponse = true;
                break;

            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.smart_profile.IHeaderViewHolder");
                droidGuardResponse = true;
                break;

            default:
                droidGuardResponse = super.onTransact(code, data, reply, flags);
        }
        return droidGuardResponse;
    }
}
