/*
 * Parcelable.Creator that rebuilds OwMaskedWalletReceivedEvent objects from a Parcel and allocates
 * arrays of them.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class OwMaskedWalletReceivedEventCreator implements
      Parcelable.Creator<OwMaskedWalletReceivedEvent> {
  public final OwMaskedWalletReceivedEvent createFromParcel(Parcel parcel) {
    // The byte argument picks the package-visible Parcel constructor.
    return new OwMaskedWalletReceivedEvent(parcel, (byte) 0);
  }

  public final OwMaskedWalletReceivedEvent[] newArray(int size) {
    return new OwMaskedWalletReceivedEvent[size];
  }
}
