/*
 * Parcelable.Creator that rebuilds OwMwChooserShownEvent objects from a Parcel and allocates
 * arrays of them.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class OwMwChooserShownEventCreator implements Parcelable.Creator<OwMwChooserShownEvent> {
  public final OwMwChooserShownEvent createFromParcel(Parcel parcel) {
    // The byte argument picks the package-visible constructor.
    return new OwMwChooserShownEvent(parcel, (byte) 0);
  }

  public final OwMwChooserShownEvent[] newArray(int size) {
    return new OwMwChooserShownEvent[size];
  }
}
