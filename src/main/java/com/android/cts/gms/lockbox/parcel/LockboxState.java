/*
 * Immutable parcelable carrying a country code and two booleans. getState returns it, and status
 * listeners receive it. StatusCreator does the parceling in both directions: writeToParcel
 * delegates to it, and CREATOR is an instance of it.
 */
package com.android.cts.gms.lockbox.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.lockbox.Status2;

public final class LockboxState implements SafeParcelable, Status2 {
  public static final Parcelable.Creator CREATOR = new StatusCreator();
  public final String countryCode;
  public final boolean loggingEnabled;
  public final boolean usageEnabled;
  /**
   * Set to 1 by the public constructor; only the package-private constructor accepts any other
   * value.
   */
  final int version;
  public static final int[] supportedVersions = {1, 2};

  LockboxState(int version, String countryCode, boolean loggingEnabled, boolean usageEnabled) {
    this.version = version;
    this.countryCode = countryCode;
    this.loggingEnabled = loggingEnabled;
    this.usageEnabled = usageEnabled;
  }

  /**
   * Any state built from outside the package has version 1.
   */
  public LockboxState(String countryCode, boolean loggingEnabled, boolean usageEnabled) {
    this(1, countryCode, loggingEnabled, usageEnabled);
  }

  public final boolean isLoggingEnabled() {
    return loggingEnabled;
  }

  public final boolean isUsageEnabled() {
    return usageEnabled;
  }

  public final int describeContents() {
    return 0;
  }

  /**
   * The flags argument is ignored, so a state is written the same way as an argument and as a
   * return value.
   */
  public final void writeToParcel(Parcel out, int flags) {
    StatusCreator.writeToParcel(this, out);
  }
}
