/*
 * Parcelable.Creator that rebuilds OwMwDefaultsChangedEvent objects from a Parcel and allocates
 * arrays of them.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class OwMwDefaultsChangedEventCreator implements
      Parcelable.Creator<OwMwDefaultsChangedEvent> {
  public final OwMwDefaultsChangedEvent createFromParcel(Parcel parcel) {
    // The byte argument picks the package-visible Parcel constructor.
    return new OwMwDefaultsChangedEvent(parcel, (byte) 0);
  }

  public final OwMwDefaultsChangedEvent[] newArray(int size) {
    return new OwMwDefaultsChangedEvent[size];
  }
}
