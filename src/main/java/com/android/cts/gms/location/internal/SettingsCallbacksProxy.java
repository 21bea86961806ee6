package com.android.cts.gms.location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.location.LocationSettingsResult;

/**
 * Calls a SettingsCallbacks in another process; code 1 matches SettingsCallbacksStub.
 */
final class SettingsCallbacksProxy implements SettingsCallbacks {
    private final IBinder remote;

    SettingsCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onLocationSettingsResult(LocationSettingsResult result) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // This token must equal the descriptor SettingsCallbacksStub checks. Here it is
            // written inline rather than from a constant.
            data.writeInterfaceToken("com.android.cts.gms.location.internal.ISettingsCallbacks");
            // A null result is sent as flag 0 with no body after it.
            if (result != null) {
                data.writeInt(1);
                result.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
