/*
 * Rebuilds CreditCardEntryValidationEvent objects from a Parcel and allocates typed arrays of them
 * for Android's Parcelable machinery.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class CreditCardEntryValidationEventCreator implements
      Parcelable.Creator<CreditCardEntryValidationEvent> {
  public final CreditCardEntryValidationEvent createFromParcel(Parcel parcel) {
    // The byte argument picks the package-visible Parcel constructor.
    return new CreditCardEntryValidationEvent(parcel, (byte) 0);
  }

  public final CreditCardEntryValidationEvent[] newArray(int size) {
    return new CreditCardEntryValidationEvent[size];
  }
}
