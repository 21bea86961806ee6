/*
 * Parcelable.Creator that rebuilds OwWalletFragmentButtonClickedEvent objects from a Parcel and
 * allocates arrays of them.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class OwWalletFragmentButtonClickedEventCreator implements
      Parcelable.Creator<OwWalletFragmentButtonClickedEvent> {
  public final OwWalletFragmentButtonClickedEvent createFromParcel(Parcel in) {
    // Uses the public Parcel constructor, which reads parent fields, button id, then config.
    return new OwWalletFragmentButtonClickedEvent(in);
  }

  public final OwWalletFragmentButtonClickedEvent[] newArray(int size) {
    return new OwWalletFragmentButtonClickedEvent[size];
  }
}
