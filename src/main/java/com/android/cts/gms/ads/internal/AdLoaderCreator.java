/*
 * Collects an ad unit id, adapter creator, version info and up to three listeners, then passes
 * them to a new AdRequestManager on each getAdLoader call. A listener whose setter was never
 * called is passed on as null.
 */
package com.android.cts.gms.ads.internal;

import android.content.Context;

import com.android.cts.gms.ads.internal.client.AdListener;
import com.android.cts.gms.ads.internal.client.AdLoader;
import com.android.cts.gms.ads.internal.client.AdLoaderBuilderStub;
import com.android.cts.gms.ads.internal.formats.client.OnAppInstallAdLoadedListener;
import com.android.cts.gms.ads.internal.formats.client.OnContentAdLoadedListener;
import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.mediation.ipc.AdapterCreator;
import com.android.cts.gms.ads.internal.util.client.VersionInfoParcel;

/**
 * Implementation of the AdLoaderBuilder interface.
 */
@AdSdkKeep
public final class AdLoaderCreator extends AdLoaderBuilderStub {
  private final Context context;
  private final String adUnitId;

  private final AdapterCreator adapterCreator;
  private final VersionInfoParcel versionInfo;
  /**
   * Each setter call replaces the earlier listener rather than adding to it.
   */
  private AdListener adListener;
  private OnAppInstallAdLoadedListener appInstallListener;
  private OnContentAdLoadedListener contentListener;

  /**
   * Constructs an AdLoaderBuilder.
   */
  public AdLoaderCreator(Context paramContext, String paramString, AdapterCreator paramAdapterCreator, VersionInfoParcel paramVersionInfoParcel) {
    context = paramContext;
    adUnitId = paramString;
    adapterCreator = paramAdapterCreator;
    versionInfo = paramVersionInfoParcel;
  }

  @Override
  public final AdLoader getAdLoader() {
    // Every call builds a separate loader from the listeners set so far; a setter called
    // afterwards affects only loaders built later, because AdRequestManager holds its own final
    // references.
    return new AdRequestManager(context, adUnitId, adapterCreator, versionInfo, adListener, appInstallListener, contentListener);
  }

  @Override
  public final void setAdListener(AdListener paramAdListener) {
    adListener = paramAdListener;
  }

  @Override
  public final void setAppInstallAdListener(OnAppInstallAdLoadedListener paramOnAppInstallAdLoadedListener) {
    appInstallListener = paramOnAppInstallAdLoadedListener;
  }

  @Override
  public final void setContentAdListener(OnContentAdLoadedListener paramOnContentAdLoadedListener) {
    contentListener = paramOnContentAdLoadedListener;
  }
}
