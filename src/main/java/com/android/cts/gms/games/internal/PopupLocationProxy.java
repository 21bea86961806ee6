/*
 * Client-side binder proxy for PopupLocationApi around a remote IBinder. getPopupLocationInfo
 * writes the interface token, sends transaction 1001 and waits for the reply. It lets
 * readException throw any error that the far side reported, then reads a presence int before
 * handing the reply to eq.fromParcel.
 */
package com.android.cts.gms.games.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class PopupLocationProxy implements PopupLocationApi {

    private IBinder remote;

    PopupLocationProxy(IBinder iBinder) {
        remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final PopupLocationInfoParcelable getPopupLocationInfo() throws RemoteException {
        Parcel data = null;
        Parcel reply = null;
        try {
            data = Parcel.obtain();
            reply = Parcel.obtain();
            data.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesClient");
            remote.transact(1001, data, reply, 0);
            reply.readException();
            PopupLocationInfoParcelable info;
            // Zero means no object was sent, so null is returned; both parcels are recycled in
            // finally, even when transact or readException throws.
            if (reply.readInt() != 0) {
                info = eq.fromParcel(reply);
            } else {
                info = null;
            }

            return info;
        } finally {
            if (reply != null) reply.recycle();
            if (data != null) data.recycle();
        }
    }

}
