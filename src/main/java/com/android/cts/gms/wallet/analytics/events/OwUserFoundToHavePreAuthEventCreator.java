/*
 * Parcelable.Creator that rebuilds OwUserFoundToHavePreAuthEvent objects from a Parcel and
 * allocates arrays of them.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class OwUserFoundToHavePreAuthEventCreator implements
        Parcelable.Creator<OwUserFoundToHavePreAuthEvent> {
  public final OwUserFoundToHavePreAuthEvent createFromParcel(Parcel in) {
    // The byte constructor forwards to the private Parcel constructor, which reads only the base
    // event id.
    return new OwUserFoundToHavePreAuthEvent(in, (byte) 0);
  }

  public final OwUserFoundToHavePreAuthEvent[] newArray(int size) {
    return new OwUserFoundToHavePreAuthEvent[size];
  }
}
