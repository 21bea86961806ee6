/*
 * Client side of the app install ad listener: it forwards the ad to a remote listener as a strong
 * binder in transaction code 1 and waits for the reply.
 */
package com.android.cts.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OnAppInstallAdLoadedListenerProxy implements OnAppInstallAdLoadedListener {
    private IBinder remote;

    public OnAppInstallAdLoadedListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(
                    "com.android.cts.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
            // A null ad is sent as a null binder, and the stub then passes null to its listener.
            data.writeStrongBinder(appInstallAd != null ? appInstallAd.asBinder() : null);
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
