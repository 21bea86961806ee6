/*
 * Receives AdManager calls. Binder hands each incoming transaction to onTransact, which checks the
 * interface token and decodes arguments in the order the caller wrote them. It then invokes the
 * matching abstract method and writes a no-exception marker followed by any result. Codes 1 to 15
 * and 18 to 21 have cases; every other code, 16 and 17 included, goes to Binder's default
 * handling. Listener arguments arrive as binders and become local objects or proxies before the
 * setter runs. Parcelable arguments and results travel behind an int presence flag. Attaching the
 * interface in the constructor lets same-process callers reach this object without a proxy.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import com.android.cts.gms.ads.internal.customrenderedad.client.CustomRenderedAdListener;
import com.android.cts.gms.ads.internal.customrenderedad.client.CustomRenderedAdListenerProxy;
import com.android.cts.gms.ads.internal.purchase.client.InAppPurchaseListener;
import com.android.cts.gms.ads.internal.purchase.client.InAppPurchaseListenerProxy;
import com.android.cts.gms.ads.internal.purchase.client.PlayStorePurchaseListener;
import com.android.cts.gms.ads.internal.purchase.client.PlayStorePurchaseListenerProxy;
import com.android.cts.gms.wrapper.IObjectWrapper;

public abstract class AdManagerStub extends Binder implements AdManager {
    public AdManagerStub() {
        attachInterface(this, "com.android.cts.gms.ads.internal.client.IAdManager");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The default for the code 4 reply; only a true loadAd result changes it.
        boolean result = false;
        AppEventListener proxy;
        switch (code) {
            case 1:
                // Every handled code checks the token first; a mismatch throws before any subclass
                // method runs.
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                IObjectWrapper wrapper = getWrapper();
                reply.writeNoException();
                // A null wrapper is sent as a null binder instead of being dereferenced.
                reply.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
                return true;
            case 2:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                pause();
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                boolean isLoading = isLoading();
                reply.writeNoException();
                // Booleans travel as ints, 1 for true and 0 for false.
                reply.writeInt(isLoading ? 1 : 0);
                return true;
            case 4:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                // The leading int is a presence flag: 0 passes a null request, and any other value
                // means a request body follows. For example, a true result is written as 1 after
                // the no-exception marker.
                boolean loadAd = loadAd(data.readInt() != 0 ? AdRequestParcelCreator.readAdRequest(data) : null);
                reply.writeNoException();
                if (loadAd) {
                    result = true;
                }
                reply.writeInt(result ? 1 : 0);
                return true;
            case 5:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                resume();
                reply.writeNoException();
                return true;
            case 6:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                stopLoading();
                reply.writeNoException();
                return true;
            case 7:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                setAdListener(AdListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 8:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                // A null binder gives a null listener. A binder whose local interface is an
                // AppEventListener is used as is, so in-process calls skip marshalling. Any other
                // binder gets a proxy that transacts over Binder. Cases 14, 15, 19, 20 and 21
                // repeat this pattern with their own descriptors and proxy classes.
                IBinder appEventBinder = data.readStrongBinder();
                if (appEventBinder != null) {
                    IInterface appEventInterface = appEventBinder.queryLocalInterface("com.android.cts.gms.ads.internal.client.IAppEventListener");
                    if (appEventInterface == null || !(appEventInterface instanceof AppEventListener)) {
                        proxy = new AppEventListenerProxy(appEventBinder);
                    } else {
                        proxy = (AppEventListener) appEventInterface;
                    }
                } else {
                    proxy = null;
                }
                setAppEventListener(proxy);
                reply.writeNoException();
                return true;
            case 9:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                recordManualImpression();
                reply.writeNoException();
                return true;
            case 10:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                showInterstitial();
                reply.writeNoException();
                return true;
            case 11:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                destroy();
                reply.writeNoException();
                return true;
            case 12:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                AdSizeParcel adSize = getAdSize();
                reply.writeNoException();
                // Writes presence flag 1 followed by the parcel body, or only 0 for a null size.
                // The caller has to read the flag before deciding whether to unparcel.
                if (adSize != null) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the object as being written as a return
                    // value.
                    adSize.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 13:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                // Mirrors case 12: the flag decides whether AdSizeParcelCreator.fromParcel reads a
                // body or setAdSize receives null.
                setAdSize(data.readInt() != 0 ? AdSizeParcelCreator.fromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 14:
                InAppPurchaseListener inAppPurchaseListener;
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                IBinder inAppPurchaseBinder = data.readStrongBinder();
                if (inAppPurchaseBinder != null) {
                    IInterface inAppPurchaseInterface = inAppPurchaseBinder.queryLocalInterface("com.android.cts.gms.ads.internal.purchase.client.IInAppPurchaseListener");
                    if (inAppPurchaseInterface == null || !(inAppPurchaseInterface instanceof InAppPurchaseListener)) {
                        inAppPurchaseListener = new InAppPurchaseListenerProxy(inAppPurchaseBinder);
                    } else {
                        inAppPurchaseListener = (InAppPurchaseListener) inAppPurchaseInterface;
                    }
                } else {
                    inAppPurchaseListener = null;
                }
                setInAppPurchaseListener(inAppPurchaseListener);
                reply.writeNoException();
                return true;
            case 15:
                PlayStorePurchaseListener playStorePurchaseListener;
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                IBinder playStorePurchaseBinder = data.readStrongBinder();
                if (playStorePurchaseBinder != null) {
                    IInterface playStorePurchaseInterface = playStorePurchaseBinder.queryLocalInterface("com.android.cts.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
                    if (playStorePurchaseInterface == null || !(playStorePurchaseInterface instanceof PlayStorePurchaseListener)) {
                        playStorePurchaseListener = new PlayStorePurchaseListenerProxy(playStorePurchaseBinder);
                    } else {
                        playStorePurchaseListener = (PlayStorePurchaseListener) playStorePurchaseInterface;
                    }
                } else {
                    playStorePurchaseListener = null;
                }
                // The string is read only after the listener binder, matching the caller's write
                // order; reading it first would misread both values.
                setPlayStorePurchaseListener(playStorePurchaseListener, data.readString());
                reply.writeNoException();
                return true;
            case 18:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                String mediationAdapterClassName = getMediationAdapterClassName();
                reply.writeNoException();
                // Written as is, so a null class name reaches the caller as a null string.
                reply.writeString(mediationAdapterClassName);
                return true;
            case 19:
                CustomRenderedAdListener customRenderedAdListener;
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                IBinder customRenderedAdBinder = data.readStrongBinder();
                if (customRenderedAdBinder != null) {
                    // A same-process CustomRenderedAdListener is used directly only if it was
                    // attached under this descriptor; otherwise it is wrapped in a proxy.
                    IInterface customRenderedAdInterface = customRenderedAdBinder.queryLocalInterface("com.android.cts.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
                    if (customRenderedAdInterface == null || !(customRenderedAdInterface instanceof CustomRenderedAdListener)) {
                        customRenderedAdListener = new CustomRenderedAdListenerProxy(customRenderedAdBinder);
                    } else {
                        customRenderedAdListener = (CustomRenderedAdListener) customRenderedAdInterface;
                    }
                } else {
                    customRenderedAdListener = null;
                }
                setCustomRenderedAdListener(customRenderedAdListener);
                reply.writeNoException();
                return true;
            case 20:
                AdClickListener adClickListener;
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                IBinder adClickBinder = data.readStrongBinder();
                if (adClickBinder != null) {
                    IInterface adClickInterface = adClickBinder.queryLocalInterface("com.android.cts.gms.ads.internal.client.IAdClickListener");
                    if (adClickInterface == null || !(adClickInterface instanceof AdClickListener)) {
                        adClickListener = new AdClickListenerProxy(adClickBinder);
                    } else {
                        adClickListener = (AdClickListener) adClickInterface;
                    }
                } else {
                    adClickListener = null;
                }
                setAdClickListener(adClickListener);
                reply.writeNoException();
                return true;
            case 21:
                ICorrelationIdProvider correlationIdProvider;
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdManager");
                IBinder correlationIdBinder = data.readStrongBinder();
                if (correlationIdBinder != null) {
                    IInterface correlationIdInterface = correlationIdBinder.queryLocalInterface("com.android.cts.gms.ads.internal.client.ICorrelationIdProvider");
                    if (correlationIdInterface == null || !(correlationIdInterface instanceof ICorrelationIdProvider)) {
                        // The correlation id provider follows the same null, local or proxy
                        // choice; a NonceGenerator attached under this descriptor would be used
                        // directly.
                        correlationIdProvider = new CorrelationIdProviderProxy(correlationIdBinder);
                    } else {
                        correlationIdProvider = (ICorrelationIdProvider) correlationIdInterface;
                    }
                } else {
                    correlationIdProvider = null;
                }
                setCorrelationIdProvider(correlationIdProvider);
                reply.writeNoException();
                return true;
            case IBinder.INTERFACE_TRANSACTION:
                // The descriptor query is answered with no token check and no exception marker.
                reply.writeString("com.android.cts.gms.ads.internal.client.IAdManager");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
