/*
 * Parcelable.Creator that rebuilds OwInitializedEvent objects from a Parcel and allocates arrays
 * of them.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class OwInitializedEventCreator implements Parcelable.Creator<OwInitializedEvent> {
  public final OwInitializedEvent createFromParcel(Parcel in) {
    // Delegates to the public Parcel constructor.
    return new OwInitializedEvent(in);
  }

  public final OwInitializedEvent[] newArray(int size) {
    return new OwInitializedEvent[size];
  }
}
