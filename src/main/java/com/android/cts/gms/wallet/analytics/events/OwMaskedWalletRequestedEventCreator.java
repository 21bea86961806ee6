/*
 * Parcelable.Creator that rebuilds OwMaskedWalletRequestedEvent objects from a Parcel and
 * allocates arrays of them.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class OwMaskedWalletRequestedEventCreator implements
      Parcelable.Creator<OwMaskedWalletRequestedEvent> {
  public final OwMaskedWalletRequestedEvent createFromParcel(Parcel in) {
    // Delegates to the public Parcel constructor, reading from the current position.
    return new OwMaskedWalletRequestedEvent(in);
  }

  public final OwMaskedWalletRequestedEvent[] newArray(int size) {
    return new OwMaskedWalletRequestedEvent[size];
  }
}
