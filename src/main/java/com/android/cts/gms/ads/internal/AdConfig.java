package com.android.cts.gms.ads.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import com.android.cts.gms.ads.internal.client.AdListener;
import com.android.cts.gms.ads.internal.client.AdRequestParcel;
import com.android.cts.gms.ads.internal.client.AdSizeParcel;
import com.android.cts.gms.ads.internal.formats.client.NativeAppInstallAd;
import com.android.cts.gms.ads.internal.formats.client.NativeContentAd;
import com.android.cts.gms.ads.internal.handler.AdRequestHandler;
import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.mediation.ipc.AdapterCreator;
import com.android.cts.gms.ads.internal.nativeads.NativeAdListener;
import com.android.cts.gms.ads.internal.nativeads.NativeAdLoader;
import com.android.cts.gms.ads.internal.request.AdRequestInfo;
import com.android.cts.gms.ads.internal.request.AdRequestInfoParcel;
import com.android.cts.gms.ads.internal.request.AdResponseParcel;
import com.android.cts.gms.ads.internal.request.AdResponseResult;
import com.android.cts.gms.ads.internal.util.AdAsyncTask;
import com.android.cts.gms.ads.internal.util.UrlTracker;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.util.client.VersionInfoParcel;
import com.android.cts.gms.common.internal.ThreadPreconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The ad manager of one native ad load: sends the request, builds the native ad from the answer
 * and tells the listeners, on the main thread, what came of it.
 */
@AdSdkKeep
public final class AdConfig implements NativeAdListener {
  final AdLayoutCore layoutCore;
  private final AdRequestHandler requestHandler;

  public AdConfig(Context context, AdSizeParcel adSize, String adUnitId,
      AdapterCreator adapterCreator, VersionInfoParcel versionInfo) {
    layoutCore = new AdLayoutCore(context, adSize, adUnitId, versionInfo);
    requestHandler = new AdRequestHandler(context, versionInfo);
  }

  public final void setAdListener(AdListener listener) {
    ThreadPreconditions.checkMainThread("setAdListener must be called on the main UI thread.");
    layoutCore.adListener = listener;
  }

  /** The native templates asked for: "1" content ads, "2" app install ads. */
  public final void setSignalNames(List names) {
    ThreadPreconditions.checkMainThread("setNativeTemplates must be called on the main UI thread.");
    layoutCore.adFormats = names;
  }

  /** Starts a load on a worker thread; false while another load runs. */
  public final boolean loadAd(AdRequestParcel request) {
    ThreadPreconditions.checkMainThread("loadAd must be called on the main UI thread.");
    if (layoutCore.requestTask != null) {
      AdLogger.warn("An ad request is already in progress. Aborting.");
      return false;
    }
    final AdRequestInfoParcel info = buildRequestInfo(request);
    layoutCore.requestTask = new AdAsyncTask() {
      @Override
      public void a() {
        long sent = SystemClock.elapsedRealtime();
        AdResponseParcel response = requestHandler.a(info);
        AdRequestInfo answered = new AdRequestInfo(info, response, layoutCore.adSize, sent,
            SystemClock.elapsedRealtime());
        NativeAdLoader loader = new NativeAdLoader(layoutCore.context, AdConfig.this,
            requestHandler, answered, AdConfig.this);
        layoutCore.responseTask = loader;
        loader.execute();
      }

      @Override
      public void b() {
      }
    };
    layoutCore.requestTask.execute();
    return true;
  }

  private AdRequestInfoParcel buildRequestInfo(AdRequestParcel request) {
    Context context = layoutCore.context;
    Bundle extras = new Bundle();
    if (layoutCore.adFormats != null) {
      extras.putStringArrayList("native_templates", new ArrayList<String>(layoutCore.adFormats));
    }
    PackageInfo packageInfo = null;
    try {
      packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      AdLogger.debug("No package info for the requesting app.");
    }
    return new AdRequestInfoParcel(1, extras, request, layoutCore.adSize, layoutCore.adUnitId,
        context.getApplicationInfo(), packageInfo, request.contentUrl, null,
        UUID.randomUUID().toString(), layoutCore.versionInfo, new Bundle(),
        context.getResources().getConfiguration().orientation, request.keywords, null,
        request.testMode, null, 1, 0, context.getResources().getDisplayMetrics().density, null,
        false, 0, Locale.getDefault().toString(), System.currentTimeMillis(), null);
  }

  /** The outcome of the load, on the main thread. */
  @Override
  public final void a(AdResponseResult result) {
    layoutCore.requestTask = null;
    layoutCore.responseTask = null;
    layoutCore.adResponse = result;
    layoutCore.adShown = false;
    try {
      if (result.errorCode == -2 && result.nativeAd instanceof NativeContentAd
          && layoutCore.onContentAdLoadedListener != null) {
        layoutCore.onContentAdLoadedListener.onContentAdLoaded((NativeContentAd) result.nativeAd);
      } else if (result.errorCode == -2 && result.nativeAd instanceof NativeAppInstallAd
          && layoutCore.onAppInstallAdLoadedListener != null) {
        layoutCore.onAppInstallAdLoadedListener.onAppInstallAdLoaded(
            (NativeAppInstallAd) result.nativeAd);
      } else if (layoutCore.adListener != null) {
        // A native ad that no listener takes counts as an internal error.
        layoutCore.adListener.onAdFailedToLoad(result.errorCode == -2 ? 0 : result.errorCode);
      }
    } catch (RemoteException e) {
      AdLogger.warn("Could not notify the ad listener.", e);
    }
  }

  /** Pings the loaded ad's impression URLs once. */
  public final void recordImpression() {
    AdResponseResult response = layoutCore.adResponse;
    if (response == null || layoutCore.adShown) {
      return;
    }
    layoutCore.adShown = true;
    if (response.impressionUrls != null) {
      for (Object url : response.impressionUrls) {
        new UrlTracker(layoutCore.context, null, (String) url).execute();
      }
    }
  }
}
