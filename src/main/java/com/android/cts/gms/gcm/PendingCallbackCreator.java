/*
 * Parcelable creator that rebuilds PendingCallback objects from a parcel and allocates typed
 * arrays of them.
 */
package com.android.cts.gms.gcm;

import android.os.Parcel;
import android.os.Parcelable;

final class PendingCallbackCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    return new PendingCallback(parcel);
  }

  public final Object[] newArray(int size) {
    return new PendingCallback[size];
  }
}
