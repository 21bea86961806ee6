/*
 * Receiving side of NearbyMessagesCallback and a factory for its client-side form. asInterface
 * returns null for a null binder, a local NearbyMessagesCallback when the binder has one, and a
 * NearbyMessagesCallbackProxy otherwise. onTransact checks the interface token, reads an optional
 * Status, calls onResult and acknowledges with no exception.
 */
package com.android.cts.gms.nearby.messages.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

public abstract class NearbyMessagesCallbackStub extends Binder implements NearbyMessagesCallback {
    public static NearbyMessagesCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.android.cts.gms.nearby.messages.internal.INearbyMessagesCallback");
        return (queryLocalInterface == null || !(queryLocalInterface instanceof NearbyMessagesCallback)) ? new NearbyMessagesCallbackProxy(binder) : (NearbyMessagesCallback) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Status status = null;
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.nearby.messages.internal.INearbyMessagesCallback");
                // A zero flag means no Status was sent, so onResult receives null.
                if (data.readInt() != 0) {
                    status = Status.CREATOR.fromParcel(data);
                }
                onResult(status);
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.nearby.messages.internal.INearbyMessagesCallback");
                return true;
            // Other codes go to Binder's default handling.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
