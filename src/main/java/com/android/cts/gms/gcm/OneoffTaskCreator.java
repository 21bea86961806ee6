/*
 * Parcelable creator that rebuilds OneoffTask objects from a parcel and allocates typed arrays of
 * them.
 */
package com.android.cts.gms.gcm;

import android.os.Parcel;
import android.os.Parcelable;

final class OneoffTaskCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    return new OneoffTask(parcel, (byte)0);
  }

  public final Object[] newArray(int size) {
    return new OneoffTask[size];
  }
}
