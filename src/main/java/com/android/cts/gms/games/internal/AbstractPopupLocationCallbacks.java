package com.android.cts.gms.games.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder-side base for the popup-location binder; answers PopupLocationProxy's transaction 1001
 * with the subclass's getPopupLocationInfo().
 */
public abstract class AbstractPopupLocationCallbacks extends Binder implements PopupLocationApi {
    private static final String DESCRIPTOR = "com.android.cts.gms.games.internal.IGamesClient";

    public AbstractPopupLocationCallbacks() {
        attachInterface(this, DESCRIPTOR);
    }

    public static PopupLocationApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof PopupLocationApi
                ? (PopupLocationApi) local : new PopupLocationProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case 1001:
                data.enforceInterface(DESCRIPTOR);
                PopupLocationInfoParcelable info = getPopupLocationInfo();
                reply.writeNoException();
                // A leading 1 marks the info that follows, 0 a null one.
                if (info != null) {
                    reply.writeInt(1);
                    info.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
