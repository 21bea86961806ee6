/*
 * Parcelable.Creator that rebuilds IaPaymentClosedEvent objects from a Parcel and allocates arrays
 * of them.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class IaPaymentClosedEventCreator implements Parcelable.Creator<IaPaymentClosedEvent> {
  public final IaPaymentClosedEvent createFromParcel(Parcel in) {
    // Delegates to the public Parcel constructor.
    return new IaPaymentClosedEvent(in);
  }

  public final IaPaymentClosedEvent[] newArray(int size) {
    return new IaPaymentClosedEvent[size];
  }
}
