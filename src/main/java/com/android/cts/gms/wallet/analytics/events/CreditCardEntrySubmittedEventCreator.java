/*
 * Rebuilds CreditCardEntrySubmittedEvent objects from a Parcel and allocates typed arrays of them
 * for Android's Parcelable machinery.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class CreditCardEntrySubmittedEventCreator implements
      Parcelable.Creator<CreditCardEntrySubmittedEvent> {
  public final CreditCardEntrySubmittedEvent createFromParcel(Parcel parcel) {
    // The byte argument picks the package-visible Parcel constructor.
    return new CreditCardEntrySubmittedEvent(parcel, (byte) 0);
  }

  public final CreditCardEntrySubmittedEvent[] newArray(int size) {
    return new CreditCardEntrySubmittedEvent[size];
  }
}
