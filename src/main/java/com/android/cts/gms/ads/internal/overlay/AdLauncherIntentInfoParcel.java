package com.android.cts.gms.ads.internal.overlay;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The intent an ad launches, as a safe parcel: its version (a) and seven strings (b to h), laid out
 * by AdLauncherIntentInfoParcelCreator.
 */
public final class AdLauncherIntentInfoParcel implements SafeParcelable {
  /**
   * Android finds the creator by the field name CREATOR, so it must stay public and static.
   */
  public static final AdLauncherIntentInfoParcelCreator CREATOR =
      new AdLauncherIntentInfoParcelCreator();

  public final int a;
  public final String b;
  public final String c;
  public final String d;
  public final String e;
  public final String f;
  public final String g;
  public final String h;

  AdLauncherIntentInfoParcel(int version, String b, String c, String d, String e, String f,
      String g, String h) {
    this.a = version;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }

  @Override
  public final int describeContents() {
    // No file descriptors are written, so 0.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The creator owns the layout; the flags are not passed on to it.
    AdLauncherIntentInfoParcelCreator.writeToParcel(this, parcel);
  }
}
