/*
 * Rebuilds OcrActivityLaunchedEvent objects from a Parcel and allocates typed arrays of them for
 * Android's Parcelable machinery.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class OcrActivityLaunchedEventCreator implements
      Parcelable.Creator<OcrActivityLaunchedEvent> {
  public final OcrActivityLaunchedEvent createFromParcel(Parcel parcel) {
    // The byte argument picks the package-visible constructor.
    return new OcrActivityLaunchedEvent(parcel, (byte) 0);
  }

  public final OcrActivityLaunchedEvent[] newArray(int size) {
    return new OcrActivityLaunchedEvent[size];
  }
}
