/*
 * Proxy that marshals LightweightNetworkQualityService calls into binder transactions.
 * submitReport uses code 1 and registerCallbacks uses code 2, matching the cases in
 * LightweightNetworkQualityServiceStub. Both calls are synchronous: they wait for a reply parcel
 * and rethrow any exception the service wrote into it.
 */
package com.android.cts.gms.herrevad.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.herrevad.NetworkQualityReport;

final class LightweightNetworkQualityServiceProxy implements LightweightNetworkQualityService {

    private IBinder remote;

    LightweightNetworkQualityServiceProxy(final IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void registerCallbacks(final LightweightNetworkQualityCallbacks lightweightNetworkQualityCallbacks) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.herrevad.internal.ILightweightNetworkQualityService");
            IBinder binder = null;
            if (lightweightNetworkQualityCallbacks != null) {
                binder = lightweightNetworkQualityCallbacks.asBinder();
            }
            // A null callbacks object is sent as a null binder, which the stub turns back into a
            // null argument.
            data.writeStrongBinder(binder);
            this.remote.transact(2, data, reply, 0);
            // readException rethrows an exception that the remote side recorded in reply, so a
            // failed call surfaces here instead of being lost.
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void submitReport(final NetworkQualityReport networkQualityReport) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.herrevad.internal.ILightweightNetworkQualityService");
            // The presence int lets the stub tell a null report apart from one that was sent; the
            // report then writes itself after it.
            if (networkQualityReport != null) {
                data.writeInt(1);
                networkQualityReport.writeToParcel(data, 0);
            }
            else {
                data.writeInt(0);
            }
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
}
