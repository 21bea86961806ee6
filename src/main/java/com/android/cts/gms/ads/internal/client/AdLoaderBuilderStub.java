/*
 * Receives calls that configure an ad loader builder. onTransact checks the IAdLoaderBuilder token
 * and dispatches code 1 to getAdLoader and code 2 to setAdListener. Codes 3 and 4 go to the
 * app-install and content listener setters. Listener arguments arrive as binders and become local
 * objects or Binder proxies before the setter runs; a null binder becomes a null listener.
 * Attaching the interface in the constructor lets same-process callers reach this object without a
 * proxy.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.android.cts.gms.ads.internal.formats.client.ContentAdLoadedListenerProxy;
import com.android.cts.gms.ads.internal.formats.client.OnAppInstallAdLoadedListener;
import com.android.cts.gms.ads.internal.formats.client.OnAppInstallAdLoadedListenerProxy;
import com.android.cts.gms.ads.internal.formats.client.OnContentAdLoadedListener;

public abstract class AdLoaderBuilderStub extends Binder implements AdLoaderBuilder {
    public AdLoaderBuilderStub() {
        attachInterface(this, "com.android.cts.gms.ads.internal.client.IAdLoaderBuilder");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Stays null when case 3 reads a null binder, so setAppInstallAdListener then receives
        // null.
        OnAppInstallAdLoadedListener onAppInstallAdLoadedListener = null;
        OnContentAdLoadedListener proxy;
        switch (code) {
            case 1:
                // Every handled code checks the token first; a mismatch throws before any subclass
                // method runs.
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdLoaderBuilder");
                AdLoader adLoader = getAdLoader();
                reply.writeNoException();
                // The loader is dereferenced for its binder, so getAdLoader has to return an
                // object for this call.
                reply.writeStrongBinder(adLoader.asBinder());
                return true;
            case 2:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdLoaderBuilder");
                // The general listener goes through AdListenerStub.asInterface, which applies the
                // same null, local or proxy choice.
                setAdListener(AdListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdLoaderBuilder");
                IBinder appInstallBinder = data.readStrongBinder();
                if (appInstallBinder != null) {
                    // A binder whose local interface is an OnAppInstallAdLoadedListener is used as
                    // is. Any other binder is wrapped in a proxy that transacts over Binder.
                    IInterface appInstallInterface = appInstallBinder.queryLocalInterface("com.android.cts.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
                    if (appInstallInterface == null || !(appInstallInterface instanceof OnAppInstallAdLoadedListener)) {
                        onAppInstallAdLoadedListener = new OnAppInstallAdLoadedListenerProxy(appInstallBinder);
                    } else {
                        onAppInstallAdLoadedListener = (OnAppInstallAdLoadedListener) appInstallInterface;
                    }
                }
                setAppInstallAdListener(onAppInstallAdLoadedListener);
                reply.writeNoException();
                return true;
            case 4:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdLoaderBuilder");
                IBinder contentBinder = data.readStrongBinder();
                if (contentBinder != null) {
                    // The same choice as case 3, keyed on the content-listener descriptor and
                    // using ContentAdLoadedListenerProxy.
                    IInterface contentInterface = contentBinder.queryLocalInterface("com.android.cts.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
                    if (contentInterface == null || !(contentInterface instanceof OnContentAdLoadedListener)) {
                        proxy = new ContentAdLoadedListenerProxy(contentBinder);
                    } else {
                        proxy = (OnContentAdLoadedListener) contentInterface;
                    }
                } else {
                    proxy = null;
                }
                setContentAdListener(proxy);
                reply.writeNoException();
                return true;
            case IBinder.INTERFACE_TRANSACTION:
                // The descriptor query is answered with no token check and no exception marker.
                reply.writeString("com.android.cts.gms.ads.internal.client.IAdLoaderBuilder");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
