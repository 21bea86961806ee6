/*
 * Parcelable.Creator that rebuilds OwMwUnsuccessfulEvent objects from a Parcel and allocates
 * arrays of them.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class OwMwUnsuccessfulEventCreator implements Parcelable.Creator<OwMwUnsuccessfulEvent> {
  public final OwMwUnsuccessfulEvent createFromParcel(Parcel parcel) {
    // The byte argument picks the package-visible constructor.
    return new OwMwUnsuccessfulEvent(parcel, (byte) 0);
  }

  public final OwMwUnsuccessfulEvent[] newArray(int size) {
    return new OwMwUnsuccessfulEvent[size];
  }
}
