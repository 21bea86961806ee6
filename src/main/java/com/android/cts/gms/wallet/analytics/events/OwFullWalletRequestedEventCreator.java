/*
 * Parcelable.Creator that rebuilds OwFullWalletRequestedEvent objects from a Parcel and allocates
 * arrays of them.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class OwFullWalletRequestedEventCreator implements Parcelable.Creator<OwFullWalletRequestedEvent> {
  public final OwFullWalletRequestedEvent createFromParcel(Parcel in) {
    // Delegates to the public Parcel constructor, reading from the current position.
    return new OwFullWalletRequestedEvent(in);
  }

  public final OwFullWalletRequestedEvent[] newArray(int size) {
    return new OwFullWalletRequestedEvent[size];
  }
}
