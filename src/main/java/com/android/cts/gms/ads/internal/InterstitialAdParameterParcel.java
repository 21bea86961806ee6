/*
 * Immutable muted and auto-play settings for an interstitial ad; writing to a Parcel is done by
 * InterstitialAdParameterParcelCreator, which is also exposed as CREATOR.
 */
package com.android.cts.gms.ads.internal;

import android.os.Parcel;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Stores interstitial ad parameters.
 */
@AdSdkKeep
public final class InterstitialAdParameterParcel implements SafeParcelable {
  public static final InterstitialAdParameterParcelCreator CREATOR =
      new InterstitialAdParameterParcelCreator();

  public final int version;
  public final boolean muted;
  public final boolean autoPlay;

  /**
   * Public callers get version 1; only package code can supply another version.
   */
  public InterstitialAdParameterParcel(boolean mute, boolean autoPlay) {
    this.version = 1;
    this.muted = mute;
    this.autoPlay = autoPlay;
  }

  InterstitialAdParameterParcel(int version, boolean mute, boolean autoPlay) {
    this.version = version;
    this.muted = mute;
    this.autoPlay = autoPlay;
  }

  @Override
  public final int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel destination, int flags) {
    InterstitialAdParameterParcelCreator.writeToParcel(this, destination);
  }
}
