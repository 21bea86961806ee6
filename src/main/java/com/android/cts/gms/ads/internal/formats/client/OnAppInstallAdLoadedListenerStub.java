/*
 * Server side of the app install ad listener: on code 1 it checks the descriptor, turns the
 * received binder into a NativeAppInstallAd, and hands it to the subclass's onAppInstallAdLoaded.
 */
package com.android.cts.gms.ads.internal.formats.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnAppInstallAdLoadedListenerStub extends Binder
        implements OnAppInstallAdLoadedListener {
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {

        NativeAppInstallAd appInstallAd = null;
        switch (code) {
            case 1:
                data.enforceInterface(
                        "com.android.cts.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
                IBinder appInstallAdBinder = data.readStrongBinder();
                if (appInstallAdBinder != null) {
                    // In the same process the binder answers with the ad object itself, which is
                    // used directly. If the local interface is null or not a NativeAppInstallAd,
                    // the binder is wrapped in AppInstallAdProxy so calls go through transact.
                    IInterface iInterface = appInstallAdBinder.queryLocalInterface(
                            "com.android.cts.gms.ads.internal.formats.client.INativeAppInstallAd");
                    appInstallAd = (iInterface != null
                            && (iInterface instanceof NativeAppInstallAd))
                            ? (NativeAppInstallAd) iInterface : new AppInstallAdProxy(
                            appInstallAdBinder);
                }
                // Called with null when the sender wrote a null binder.
                onAppInstallAdLoaded(appInstallAd);
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString(
                        "com.android.cts.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
                return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
