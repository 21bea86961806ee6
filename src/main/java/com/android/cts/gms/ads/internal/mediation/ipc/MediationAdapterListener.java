package com.android.cts.gms.ads.internal.mediation.ipc;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface that a mediation adapter tells of its ad's lifecycle.
 */
public interface MediationAdapterListener extends IInterface {
    /**
     * The proxy sends these as transaction codes 1 to 6, in this order.
     */
    void onAdLoaded() throws RemoteException;
    void onAdOpened() throws RemoteException;
    void onAdFailedToLoad(int errorCode) throws RemoteException;
    void onAdClosed() throws RemoteException;
    void onAdLeftApplication() throws RemoteException;
    void onAdClicked() throws RemoteException;
}
