/*
 * Rebuilds CreditCardEntryActivityClosedEvent objects from a Parcel and allocates typed arrays of
 * them, meeting Android's Parcelable.Creator contract.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class CreditCardEntryActivityClosedEventCreator implements
      Parcelable.Creator<CreditCardEntryActivityClosedEvent> {
  public final CreditCardEntryActivityClosedEvent createFromParcel(Parcel parcel) {
    // The byte argument picks the package-visible Parcel constructor.
    return new CreditCardEntryActivityClosedEvent(parcel, (byte) 0);
  }

  public final CreditCardEntryActivityClosedEvent[] newArray(int size) {
    return new CreditCardEntryActivityClosedEvent[size];
  }
}
