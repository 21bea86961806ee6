/*
 * Parcelable.Creator that rebuilds SignupActivityClosedEvent objects from a Parcel and allocates
 * arrays of them.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class SignupActivityClosedEventCreator implements
      Parcelable.Creator<SignupActivityClosedEvent> {
  public final SignupActivityClosedEvent createFromParcel(Parcel in) {
    // Forwards to the private Parcel constructor, which reads parent fields then the result code.
    return new SignupActivityClosedEvent(in, (byte) 0);
  }

  public final SignupActivityClosedEvent[] newArray(int size) {
    return new SignupActivityClosedEvent[size];
  }
}
