/*
 * Parcelable.Creator that rebuilds SignupActivityStartedEvent objects from a Parcel and allocates
 * arrays of them.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

final class SignupActivityStartedEventCreator implements
      Parcelable.Creator<SignupActivityStartedEvent> {
  public final SignupActivityStartedEvent createFromParcel(Parcel in) {
    // The public Parcel constructor reads parent fields and then the buy flow config.
    return new SignupActivityStartedEvent(in);
  }

  public final SignupActivityStartedEvent[] newArray(int size) {
    return new SignupActivityStartedEvent[size];
  }
}
