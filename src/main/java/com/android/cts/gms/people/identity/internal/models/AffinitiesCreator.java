/*
 * Converts DefaultPersonImpl.SortKeys.Affinities objects to and from a Parcel in the
 * SafeParcelReader/SafeParcelWriter format, which is an object header followed by fields tagged
 * with numeric ids. createFromParcel reads fields in any order up to the end offset taken from the
 * header, and it records each id it meets in a set that it passes to the constructor.
 * writeAffinities writes only the ids in the object's indicatorSet, so a field missing on read
 * stays missing on write. Ids 1, 2 and 3 carry versionCode, type and value.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class AffinitiesCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int position = SafeParcelReader.validateObjectHeader(parcel);
    Set set = new HashSet();
    int i = 0;
    String str = null;
    double d = 0.0d;
    while (parcel.dataPosition() < position) {
      int readInt = parcel.readInt();
      // Only the low 16 bits name the field, so a header of 0x00050003 masks to 3 and is read as
      // the double. Any other id is skipped rather than failing.
      switch (65535 & readInt) {
        case 1:
          i = SafeParcelReader.readInt(parcel, readInt);
          set.add(1);
          break;
        case 2:
          str = SafeParcelReader.createString(parcel, readInt);
          set.add(2);
          break;
        case 3:
          d = SafeParcelReader.readDouble(parcel, readInt);
          set.add(3);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // If a field read ran past the header's end offset, this test fails and the method throws.
    // With no fields at all, the result has an empty set and the defaults 0, null and 0.0.
    if (parcel.dataPosition() == position) {
      return new DefaultPersonImpl.SortKeys.Affinities(set, i, str, d);
    }
    throw new SafeParcelReadException(
        (new StringBuilder(37))
            .append("Overread allowed size end=")
            .append(position)
            .toString(),
        parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new DefaultPersonImpl.SortKeys.Affinities[size];
  }

  static void writeAffinities(
      DefaultPersonImpl.SortKeys.Affinities defaultPersonImpl,
      Parcel parcel) {
    DefaultPersonImpl.SortKeys.Affinities defaultPersonImpl2 = defaultPersonImpl;
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = defaultPersonImpl2.indicatorSet;
    if (set.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, defaultPersonImpl2.versionCode);
    }
    if (set.contains(2)) {
      SafeParcelWriter.writeString(parcel, 2, defaultPersonImpl2.type, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.writeDouble(parcel, 3, defaultPersonImpl2.value);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
