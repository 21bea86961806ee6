/*
 * Rebuilds FlowLayoutManager.SavedState objects from a Parcel and creates typed arrays of them for
 * the Parcelable framework.
 */
package com.google.android.play.layout;

import android.os.Parcel;
import android.os.Parcelable;

final class FlowLayoutSavedStateCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new FlowLayoutManager.SavedState(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FlowLayoutManager.SavedState[size];
  }
}
