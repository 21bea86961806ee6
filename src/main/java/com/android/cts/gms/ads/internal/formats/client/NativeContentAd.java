/*
 * Methods a content ad exposes across binder: text assets, wrapped icon and image, and click and
 * impression calls. Wire codes come from the proxy and stub, not from declaration order.
 */
package com.android.cts.gms.ads.internal.formats.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;

public interface NativeContentAd extends IInterface {

    String getHeadline() throws RemoteException;

    void performClick(int assetId) throws RemoteException;

    IObjectWrapper getIcon() throws RemoteException;

    String getBody() throws RemoteException;

    IObjectWrapper getImage() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    void recordImpression() throws RemoteException;
}
