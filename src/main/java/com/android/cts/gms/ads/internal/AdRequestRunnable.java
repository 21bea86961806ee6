/*
 * Carries out one posted loadAd request: it builds an AdConfig with a native size, copies the
 * manager's listeners and signal names into it, then starts the load.
 */
package com.android.cts.gms.ads.internal;

import com.android.cts.gms.ads.internal.client.AdRequestParcel;
import com.android.cts.gms.ads.internal.client.AdSizeParcel;
import com.android.cts.gms.ads.internal.formats.client.OnAppInstallAdLoadedListener;
import com.android.cts.gms.ads.internal.formats.client.OnContentAdLoadedListener;
import com.android.cts.gms.common.internal.ThreadPreconditions;

final class AdRequestRunnable implements Runnable {

  final AdRequestManager owner;
  final AdRequestParcel request;

  AdRequestRunnable(AdRequestManager paramAdRequestManager, AdRequestParcel paramAdRequestParcel) {
    owner = paramAdRequestManager;
    request = paramAdRequestParcel;
  }

  @Override
  public final void run() {
    AdRequestManager manager = owner;
    AdConfig config = new AdConfig(
        manager.context,
        AdSizeParcel.createNativeMbSize(),
        manager.adUnitId,
        manager.adConfig,
        manager.versionInfo);
    OnAppInstallAdLoadedListener appInstallListener
        = owner.appInstallListener;
    // These checks require the main UI thread; loadAd meets that by posting this runnable through
    // AdMainThreadHandler.mainHandler.
    ThreadPreconditions.checkMainThread("setOnAppInstallAdLoadedListener must be called on the main UI thread.");
    config.layoutCore.onAppInstallAdLoadedListener = appInstallListener;
    OnContentAdLoadedListener contentListener
        = owner.contentListener;
    ThreadPreconditions.checkMainThread("setOnContentAdLoadedListener must be called on the main UI thread.");
    config.layoutCore.onContentAdLoadedListener = contentListener;

    config.setAdListener(owner.adListener);
    config.setSignalNames(owner.buildSignalNames());
    // The load starts only after every listener and the signal names are in place, so its
    // callbacks can reach them.
    config.loadAd(request);
  }
}
