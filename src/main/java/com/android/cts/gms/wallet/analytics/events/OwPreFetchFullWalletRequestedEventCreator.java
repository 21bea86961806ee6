/*
 * Parcelable.Creator that rebuilds OwPreFetchFullWalletRequestedEvent objects from a Parcel and
 * allocates arrays of them.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class OwPreFetchFullWalletRequestedEventCreator implements
      Parcelable.Creator<OwPreFetchFullWalletRequestedEvent> {
  public final OwPreFetchFullWalletRequestedEvent createFromParcel(Parcel in) {
    // Uses the public Parcel constructor, which reads parent fields, config and the four values in
    // order.
    return new OwPreFetchFullWalletRequestedEvent(in);
  }

  public final OwPreFetchFullWalletRequestedEvent[] newArray(int size) {
    return new OwPreFetchFullWalletRequestedEvent[size];
  }
}
