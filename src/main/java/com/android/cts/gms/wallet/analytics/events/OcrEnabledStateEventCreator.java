/*
 * Parcelable.Creator that rebuilds OcrEnabledStateEvent objects from a Parcel and allocates arrays
 * of them.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class OcrEnabledStateEventCreator implements Parcelable.Creator<OcrEnabledStateEvent> {
  public final OcrEnabledStateEvent createFromParcel(Parcel parcel) {
    // The byte argument picks the package-visible constructor.
    return new OcrEnabledStateEvent(parcel, (byte) 0);
  }

  public final OcrEnabledStateEvent[] newArray(int size) {
    return new OcrEnabledStateEvent[size];
  }
}
