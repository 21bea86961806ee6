/*
 * Callback that receives a loaded content ad; it extends IInterface for binder use.
 */
package com.android.cts.gms.ads.internal.formats.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnContentAdLoadedListener extends IInterface {
    void onContentAdLoaded(NativeContentAd contentAd) throws RemoteException;
}
