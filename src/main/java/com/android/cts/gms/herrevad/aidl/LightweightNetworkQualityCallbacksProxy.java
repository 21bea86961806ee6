/*
 * Sends onResult calls across a binder to a remote callbacks object. After the interface token,
 * each argument is written as a presence int: 1 followed by the object, or 0 for null. The order
 * is status, then descriptor, which is the order LightweightNetworkQualityCallbacksStub reads them
 * under code 2.
 */
package com.android.cts.gms.herrevad.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

final class LightweightNetworkQualityCallbacksProxy implements LightweightNetworkQualityCallbacks {

    private IBinder remote;

    LightweightNetworkQualityCallbacksProxy(final IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onResult(final Status status, final ParcelFileDescriptor parcelFileDescriptor) throws RemoteException {
        final Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.herrevad.internal.ILightweightNetworkQualityCallbacks");
            if (status != null) {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            }
            else {
                data.writeInt(0);
            }
            if (parcelFileDescriptor != null) {
                data.writeInt(1);
                parcelFileDescriptor.writeToParcel(data, 0);
            }
            else {
                data.writeInt(0);
            }
            // one-way call, no reply
            this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        }
        finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            data.recycle();
        }
    }
}
