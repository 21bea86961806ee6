/*
 * Service-side base for NearbySharingCallback: onTransact unpacks a Status from transaction 1,
 * passes it to the subclass's onStatus, then writes an empty success reply. asInterface turns a
 * binder into a local object or a NearbySharingCallbackProxy.
 */
package com.android.cts.gms.nearby.sharing.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusCreator;

public abstract class NearbySharingCallbackStub extends Binder implements NearbySharingCallback {
    public static NearbySharingCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor here ends in INearbySharingCallback, the same string enforceInterface and
        // the descriptor reply use below.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.cts.gms.nearby.sharing.internal.INearbySharingCallback");
        return (queryLocalInterface == null || !(queryLocalInterface instanceof NearbySharingCallback)) ? new NearbySharingCallbackProxy(iBinder) : (NearbySharingCallback) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        Status status = null;
        switch (i) {
            case 1:
                parcel.enforceInterface("com.android.cts.gms.nearby.sharing.internal.INearbySharingCallback");
                // A leading int flags whether a Status follows; zero means onStatus receives null.
                if (parcel.readInt() != 0) {
                    status = StatusCreator.readStatus(parcel);
                }
                // status stays null unless the flag was nonzero, so implementations must accept
                // null.
                onStatus(status);
                parcel2.writeNoException();
                return true;
            // Returns the descriptor.
            case INTERFACE_TRANSACTION:
                parcel2.writeString("com.android.cts.gms.nearby.sharing.internal.INearbySharingCallback");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
