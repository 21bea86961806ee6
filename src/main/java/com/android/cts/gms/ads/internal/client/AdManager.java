/*
 * Contract for one ad slot controlled across processes. It covers loading, pausing, resuming,
 * stopping and destroying the ad, reading and setting its size, showing an interstitial, and
 * recording impressions. It also registers the listeners and providers that receive the ad's
 * events. AdManagerStub maps each method onto a Binder transaction code.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.IInterface;
import com.android.cts.gms.ads.internal.customrenderedad.client.CustomRenderedAdListener;
import com.android.cts.gms.ads.internal.purchase.client.InAppPurchaseListener;
import com.android.cts.gms.ads.internal.purchase.client.PlayStorePurchaseListener;
import com.android.cts.gms.wrapper.IObjectWrapper;

public interface AdManager extends IInterface {
    void destroy();

    AdSizeParcel getAdSize();

    String getMediationAdapterClassName();

    IObjectWrapper getWrapper();

    boolean isLoading();

    /**
     * The boolean result is sent back by the stub as int 1 or 0.
     */
    boolean loadAd(AdRequestParcel adRequestParcel);

    void pause();

    void recordManualImpression();

    void resume();

    void setAdClickListener(AdClickListener adClickListener);

    void setAdListener(AdListener adListener);

    void setAdSize(AdSizeParcel adSizeParcel);

    void setAppEventListener(AppEventListener appEventListener);

    void setCorrelationIdProvider(ICorrelationIdProvider iCorrelationIdProvider);

    void setCustomRenderedAdListener(CustomRenderedAdListener customRenderedAdListener);

    void setInAppPurchaseListener(InAppPurchaseListener inAppPurchaseListener);

    /**
     * The stub reads the string after the listener binder, so callers must write them in that
     * order.
     */
    void setPlayStorePurchaseListener(PlayStorePurchaseListener playStorePurchaseListener, String str);

    void showInterstitial();

    void stopLoading();
}
