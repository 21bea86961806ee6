package com.android.cts.gms.ads.internal.formats.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;

/**
 * Binder interface for app-install ads; AppInstallAdStub and AppInstallAdProxy must agree on a
 * transaction code for each method here.
 */
public interface NativeAppInstallAd extends IInterface {
    /**
     * Each method is a cross-process call; RemoteException reports a failed transaction, for
     * example when the remote process has died.
     */
    void performClick(int assetId) throws RemoteException;
    void recordImpression() throws RemoteException;
    String getHeadline() throws RemoteException;
    IObjectWrapper getIcon() throws RemoteException;
    String getBody() throws RemoteException;
    IObjectWrapper getImage() throws RemoteException;
    String getCallToAction() throws RemoteException;
    double getStarRating() throws RemoteException;
    String getStore() throws RemoteException;
    String getPrice() throws RemoteException;
}
