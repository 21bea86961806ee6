/*
 * Loads ads for one ad unit. loadAd does not load directly: it posts an AdRequestRunnable to the
 * main-thread handler, which builds a fresh AdConfig from this object's fields for each request.
 * The listeners fixed at construction decide which format names buildSignalNames reports.
 */
package com.android.cts.gms.ads.internal;

import android.content.Context;

import com.android.cts.gms.ads.internal.client.AdListener;
import com.android.cts.gms.ads.internal.client.AdLoaderStub;
import com.android.cts.gms.ads.internal.client.AdRequestParcel;
import com.android.cts.gms.ads.internal.formats.client.OnAppInstallAdLoadedListener;
import com.android.cts.gms.ads.internal.formats.client.OnContentAdLoadedListener;
import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.mediation.ipc.AdapterCreator;
import com.android.cts.gms.ads.internal.util.client.AdMainThreadHandler;
import com.android.cts.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of the AdLoader interface.
 */
@AdSdkKeep
public final class AdRequestManager extends AdLoaderStub {
  final Context context;
  final String adUnitId;

  final AdapterCreator adConfig;
  final VersionInfoParcel versionInfo;
  final AdListener adListener;
  final OnAppInstallAdLoadedListener appInstallListener;
  final OnContentAdLoadedListener contentListener;

  private final List signalNames;

  AdRequestManager(Context paramContext, String paramString, AdapterCreator paramAdapterCreator,
      VersionInfoParcel paramVersionInfoParcel, AdListener paramAdListener,
      OnAppInstallAdLoadedListener paramOnAppInstallAdLoadedListener,
      OnContentAdLoadedListener paramOnContentAdLoadedListener) {
    context = paramContext;
    adUnitId = paramString;
    adConfig = paramAdapterCreator;
    versionInfo = paramVersionInfoParcel;
    adListener = paramAdListener;
    appInstallListener = paramOnAppInstallAdLoadedListener;
    contentListener = paramOnContentAdLoadedListener;
    signalNames = buildSignalNames();
  }

  @Override
  public final void loadAd(AdRequestParcel paramAdRequestParcel) {
    // Each call posts its own runnable, so two loadAd calls produce two independent AdConfig
    // instances.
    AdRequestRunnable localAdRequestRunnable = new AdRequestRunnable(this, paramAdRequestParcel);
    AdMainThreadHandler.mainHandler.post(localAdRequestRunnable);
  }

  /**
   * Adds "1" for a content listener and then "2" for an app-install listener, in that order.
   * Example: both listeners set gives ["1", "2"]; only the app-install listener gives ["2"];
   * neither gives an empty list. A new list is returned on each call.
   */
  final List buildSignalNames() {
    ArrayList localArrayList = new ArrayList();
    if (contentListener != null) {
      localArrayList.add("1");
    }
    if (appInstallListener != null) {
      localArrayList.add("2");
    }
    return localArrayList;
  }
}
