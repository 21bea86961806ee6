/*
 * Parcelable.Creator that rebuilds IaPaymentLaunchedEvent objects from a Parcel and allocates
 * arrays of them.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class IaPaymentLaunchedEventCreator implements Parcelable.Creator<IaPaymentLaunchedEvent> {
  public final IaPaymentLaunchedEvent createFromParcel(Parcel in) {
    // Delegates to the public Parcel constructor.
    return new IaPaymentLaunchedEvent(in);
  }

  public final IaPaymentLaunchedEvent[] newArray(int size) {
    return new IaPaymentLaunchedEvent[size];
  }
}
