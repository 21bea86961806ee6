/*
 * Parcelable.Creator that rebuilds OcrResultReceivedEvent objects from a Parcel and allocates
 * arrays of them.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class OcrResultReceivedEventCreator implements Parcelable.Creator<OcrResultReceivedEvent> {
  public final OcrResultReceivedEvent createFromParcel(Parcel parcel) {
    // The byte argument picks the package-visible constructor.
    return new OcrResultReceivedEvent(parcel, (byte) 0);
  }

  public final OcrResultReceivedEvent[] newArray(int size) {
    return new OcrResultReceivedEvent[size];
  }
}
