/*
 * Receiving side of the settings callback interface: onTransact unpacks code 1 into
 * onLocationSettingsResult for a subclass to implement.
 */
package com.android.cts.gms.location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.location.LocationSettingsResult;

public abstract class SettingsCallbacksStub extends Binder implements SettingsCallbacks {
    /**
     * Attaching under the descriptor lets a same-process queryLocalInterface return this object,
     * which the settings-check case of LocationManagerServiceStub uses to skip the proxy.
     */
    public SettingsCallbacksStub() {
        attachInterface(this, "com.android.cts.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
        case 1:
            data.enforceInterface("com.android.cts.gms.location.internal.ISettingsCallbacks");
            LocationSettingsResult result;
            // A zero presence flag means the sender wrote no result, so the callback receives
            // null.
            if (data.readInt() != 0) {
                result = LocationSettingsResult.CREATOR.fromParcel(data);
            } else {
                result = null;
            }

            this.onLocationSettingsResult(result);
            reply.writeNoException();
            return true;
        case INTERFACE_TRANSACTION:
            // Interface descriptor query
            reply.writeString("com.android.cts.gms.location.internal.ISettingsCallbacks");
            return true;
        default:
            return super.onTransact(code, data, reply, flags);
        }
    }
}
