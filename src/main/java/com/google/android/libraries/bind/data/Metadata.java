/*
 * Parcelable creator that rebuilds a Data from the sparse array read from the parcel, and
 * allocates typed Data arrays for parcelled arrays.
 */
package com.google.android.libraries.bind.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/** Creates {@link Data} instances from parcels. */
final class Metadata implements Parcelable.Creator {
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public final Object createFromParcel(Parcel source) {
    return new Data((SparseArray) source.readSparseArray(null));
  }

  @Override
  public final Object[] newArray(int size) {
    return new Data[size];
  }
}
