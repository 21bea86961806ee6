/*
 * Rebuilds ConnectionError objects from a Parcel and allocates typed ConnectionError arrays for
 * Android's Parcelable machinery.
 */
package com.google.android.gtalkservice;

import android.os.Parcel;
import android.os.Parcelable;

final class ConnectionErrorCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return new ConnectionError(paramParcel);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return new ConnectionError[paramInt];
  }
}
