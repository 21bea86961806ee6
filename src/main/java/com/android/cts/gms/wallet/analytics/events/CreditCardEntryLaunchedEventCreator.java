/*
 * Parcelable.Creator that turns a Parcel back into a CreditCardEntryLaunchedEvent and allocates
 * arrays of that type.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class CreditCardEntryLaunchedEventCreator implements
      Parcelable.Creator<CreditCardEntryLaunchedEvent> {
  public final CreditCardEntryLaunchedEvent createFromParcel(Parcel in) {
    // Reading starts at the Parcel's current position.
    return new CreditCardEntryLaunchedEvent(in);
  }

  public final CreditCardEntryLaunchedEvent[] newArray(int size) {
    return new CreditCardEntryLaunchedEvent[size];
  }
}
