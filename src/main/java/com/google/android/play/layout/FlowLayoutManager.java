package com.google.android.play.layout;

import android.os.Parcel;
import android.os.Parcelable;

/** The flow layout; only its saved state is read by the program's files. */
final class FlowLayoutManager {
  /** The first visible position and its offset, kept across a configuration change. */
  static final class SavedState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FlowLayoutSavedStateCreator();
    final int position;
    final int offset;

    /**
     * Reads in the order writeToParcel writes, position then offset. Changing one order means
     * changing both.
     */
    SavedState(Parcel parcel) {
      position = parcel.readInt();
      offset = parcel.readInt();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(position);
      dest.writeInt(offset);
    }
  }
}
