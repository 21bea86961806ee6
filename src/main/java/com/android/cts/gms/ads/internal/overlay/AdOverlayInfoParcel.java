/*
 * Immutable holder of listeners, a web view, strings and flags that travels inside an Intent as a
 * parcelable. Each public constructor fills a different subset of fields, fixes version at 4 and
 * sets overlayType from 1 to 4, with two constructors sharing 3; the remaining fields are null,
 * false or -1. addToIntent and fromIntent wrap and unwrap the object in a one-entry Bundle under a
 * single key. writeToParcel hands serialization to AdOverlayInfoParcelCreator.a, and the
 * package-private constructor rebuilds an instance from parceled values, turning IBinder arguments
 * back into listener and web view objects.
 */
package com.android.cts.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.android.cts.gms.ads.internal.InterstitialAdParameterParcel;
import com.android.cts.gms.ads.internal.client.AdEventListener;
import com.android.cts.gms.ads.internal.gmsg.AppEventListener;
import com.android.cts.gms.ads.internal.gmsg.KeyValuesListener;
import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.webview.AdWebView;
import com.android.cts.gms.ads.internal.util.client.VersionInfoParcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.wrapper.ObjectWrapper;
import com.android.cts.gms.wrapper.ObjectUnwrapper;

@AdSdkKeep
public final class AdOverlayInfoParcel implements SafeParcelable {
  /**
   * Used by the Parcelable framework to recreate instances when the Bundle in fromIntent is read.
   */
  public static final AdOverlayInfoParcelCreator CREATOR = new AdOverlayInfoParcelCreator();
  public final int version;
  public final AdLauncherIntentInfoParcel launchIntent;
  public final AdEventListener clickListener;
  public final AdOverlayListener adListener;
  public final AdWebView webView;
  public final AppEventListener adMetadata;
  public final String url;
  public final boolean allowSkip;
  public final String htmlData;
  public final AdOverlayTracker tracker;
  public final int orientation;
  /**
   * The public constructors set this to 1, 2, 3 or 4 depending on which one built the object; the
   * parcel constructor keeps whatever value was written.
   */
  public final int overlayType;
  public final String intentAction;
  public final VersionInfoParcel versionInfo;
  public final KeyValuesListener adDelegate;
  public final String bundleKey;
  public final InterstitialAdParameterParcel interstitialParams;

  public static void addToIntent(Intent intent, AdOverlayInfoParcel adOverlayInfo) {
    // Capacity 1 because the bundle holds only this parcel. The same key string names both the
    // intent extra and the entry inside the bundle, and fromIntent reads both with that identical
    // string.
    Bundle bundle = new Bundle(1);
    bundle.putParcelable("com.android.cts.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfo);
    intent.putExtra("com.android.cts.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
  }

  public static AdOverlayInfoParcel fromIntent(Intent intent) {
    AdOverlayInfoParcel adOverlayInfoParcel;
    try {
      Bundle bundle = intent.getBundleExtra("com.android.cts.gms.ads.inernal.overlay.AdOverlayInfo");
      // The class loader must be set before getParcelable so the bundle can find
      // AdOverlayInfoParcel's CREATOR while unparceling.
      bundle.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
      adOverlayInfoParcel = bundle.getParcelable("com.android.cts.gms.ads.inernal.overlay.AdOverlayInfo");
    } catch (Exception e) {
      return null;
    }
    return adOverlayInfoParcel;
  }

  /**
   * Overlay type 1: the only public constructor that sets bundleKey and interstitialParams;
   * allowSkip is fixed at false.
   */
  public AdOverlayInfoParcel(AdEventListener adEventListener, AdOverlayListener adOverlayListener, AdOverlayTracker adOverlayTracker, AdWebView adWebView, int requestedOrientation, VersionInfoParcel versionInfoParcel, String key, InterstitialAdParameterParcel interstitialAdParameterParcel) {
    version = 4;
    launchIntent = null;
    clickListener = adEventListener;
    adListener = adOverlayListener;
    webView = adWebView;
    adMetadata = null;
    url = null;
    allowSkip = false;
    htmlData = null;
    tracker = adOverlayTracker;
    orientation = requestedOrientation;
    overlayType = 1;
    intentAction = null;
    versionInfo = versionInfoParcel;
    adDelegate = null;
    bundleKey = key;
    interstitialParams = interstitialAdParameterParcel;
  }

  /**
   * Overlay type 2: allowSkip is chosen by the caller, and there are no strings, metadata or
   * delegate.
   */
  public AdOverlayInfoParcel(AdEventListener adClickListener, AdOverlayListener adOverlayListener, AdOverlayTracker adOverlayTracker, AdWebView adWebView, boolean allowSkip, int orientation, VersionInfoParcel versionInfo) {
    this.version = 4;
    this.launchIntent = null;
    this.clickListener = adClickListener;
    this.adListener = adOverlayListener;
    this.webView = adWebView;
    this.adMetadata = null;
    this.url = null;
    this.allowSkip = allowSkip;
    this.htmlData = null;
    this.tracker = adOverlayTracker;
    this.orientation = orientation;
    this.overlayType = 2;
    this.intentAction = null;
    this.versionInfo = versionInfo;
    this.adDelegate = null;
    this.bundleKey = null;
    this.interstitialParams = null;
  }

  /**
   * Overlay type 3 with intentAction set, while url and htmlData stay null.
   */
  public AdOverlayInfoParcel(AdEventListener clickListener, AdOverlayListener adListener, AppEventListener adMetadata, AdOverlayTracker tracker, AdWebView webView, boolean allowSkip, int orientation, String intentAction, VersionInfoParcel versionInfo, KeyValuesListener adDelegate) {
    this.version = 4;
    this.launchIntent = null;
    this.clickListener = clickListener;
    this.adListener = adListener;
    this.webView = webView;
    this.adMetadata = adMetadata;
    this.url = null;
    this.allowSkip = allowSkip;
    this.htmlData = null;
    this.tracker = tracker;
    this.orientation = orientation;
    this.overlayType = 3;
    this.intentAction = intentAction;
    this.versionInfo = versionInfo;
    this.adDelegate = adDelegate;
    this.bundleKey = null;
    this.interstitialParams = null;
  }

  /**
   * Also overlay type 3, but with htmlData and url set instead of intentAction, which stays null.
   */
  public AdOverlayInfoParcel(AdEventListener clickListener, AdOverlayListener adListener, AppEventListener adMetadata, AdOverlayTracker tracker, AdWebView webView, boolean allowSkip, int orientation, String htmlData, String url, VersionInfoParcel versionInfo, KeyValuesListener adDelegate) {
    this.version = 4;
    this.launchIntent = null;
    this.clickListener = clickListener;
    this.adListener = adListener;
    this.webView = webView;
    this.adMetadata = adMetadata;
    this.url = url;
    this.allowSkip = allowSkip;
    this.htmlData = htmlData;
    this.tracker = tracker;
    this.orientation = orientation;
    this.overlayType = 3;
    this.intentAction = null;
    this.versionInfo = versionInfo;
    this.adDelegate = adDelegate;
    this.bundleKey = null;
    this.interstitialParams = null;
  }

  /**
   * Overlay type 4: built from a launch intent with no web view, and orientation is fixed at -1.
   */
  public AdOverlayInfoParcel(AdLauncherIntentInfoParcel launchIntent, AdEventListener adClickListener, AdOverlayListener adOverlayListener, AdOverlayTracker adOverlayTracker, VersionInfoParcel versionInfoParcel) {
    this.version = 4;
    this.launchIntent = launchIntent;
    this.clickListener = adClickListener;
    this.adListener = adOverlayListener;
    this.webView = null;
    this.adMetadata = null;
    this.url = null;
    this.allowSkip = false;
    this.htmlData = null;
    this.tracker = adOverlayTracker;
    this.orientation = -1;
    this.overlayType = 4;
    this.intentAction = null;
    this.versionInfo = versionInfoParcel;
    this.adDelegate = null;
    this.bundleKey = null;
    this.interstitialParams = null;
  }

  /**
   * Its arguments mirror the fields, with an IBinder in place of each object reference. version
   * and overlayType are taken as given, and each IBinder is wrapped with ObjectWrapper.a,
   * unwrapped with ObjectUnwrapper.a and cast back to its field type.
   */
  AdOverlayInfoParcel(int version, AdLauncherIntentInfoParcel launchIntent, IBinder clickListener, IBinder adListener, IBinder webView, IBinder adMetadata, String url, boolean allowSkip, String htmlData, IBinder tracker, int orientation, int overlayType, String intentAction, VersionInfoParcel versionInfo, IBinder adDelegate, String bundleKey, InterstitialAdParameterParcel interstitialParams) {
    this.version = version;
    this.launchIntent = launchIntent;
    this.clickListener = (AdEventListener)ObjectUnwrapper.a(ObjectWrapper.a(clickListener));
    this.adListener = (AdOverlayListener)ObjectUnwrapper.a(ObjectWrapper.a(adListener));
    this.webView = (AdWebView)ObjectUnwrapper.a(ObjectWrapper.a(webView));
    this.adMetadata = (AppEventListener)ObjectUnwrapper.a(ObjectWrapper.a(adMetadata));
    this.url = url;
    this.allowSkip = allowSkip;
    this.htmlData = htmlData;
    this.tracker = (AdOverlayTracker)ObjectUnwrapper.a(ObjectWrapper.a(tracker));
    this.orientation = orientation;
    this.overlayType = overlayType;
    this.intentAction = intentAction;
    this.versionInfo = versionInfo;
    this.adDelegate = (KeyValuesListener)ObjectUnwrapper.a(ObjectWrapper.a(adDelegate));
    this.bundleKey = bundleKey;
    this.interstitialParams = interstitialParams;
  }

  @Override
  public final int describeContents() {
    // 0 declares that no file descriptors are among the marshalled contents.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Hands all writing, including flags, to AdOverlayInfoParcelCreator.a.
    AdOverlayInfoParcelCreator.a(this, parcel, flags);
  }
}
