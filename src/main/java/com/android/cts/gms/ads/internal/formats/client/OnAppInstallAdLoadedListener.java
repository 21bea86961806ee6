/*
 * Callback that receives a loaded app install ad; it extends IInterface for binder use.
 */
package com.android.cts.gms.ads.internal.formats.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnAppInstallAdLoadedListener extends IInterface {
    void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) throws RemoteException;
}
