/*
 * Converts DefaultPersonImpl.SortKeys to and from a Parcel in the SafeParcel format with four
 * numbered fields: versionCode, a list of Affinities, primaryKey and secondaryKey.
 * createFromParcel reads fields up to the header's end offset and records each id it meets in a
 * set for the constructor. writeSortKeys writes only the ids in indicatorSet, and it writes the
 * affinities as a typed list of nested objects.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class SortKeysCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int position = SafeParcelReader.validateObjectHeader(parcel);
    Set set = new HashSet();
    int i = 0;
    ArrayList arrayList = null;
    String str = null;
    String str2 = null;
    while (parcel.dataPosition() < position) {
      int readInt = parcel.readInt();
      // Only the low 16 bits pick the field. For example, 0x00000002 selects the affinities list,
      // and ids outside 1 to 4 are skipped.
      switch (65535 & readInt) {
        case 1:
          i = SafeParcelReader.readInt(parcel, readInt);
          set.add(1);
          break;
        case 2:
          // The list is rebuilt element by element with the Affinities CREATOR. If id 2 never
          // appears, the list stays null and 2 is absent from the set.
          arrayList =
              SafeParcelReader.createTypedList(
                  parcel, readInt, DefaultPersonImpl.SortKeys.Affinities.CREATOR);
          set.add(2);
          break;
        case 3:
          str = SafeParcelReader.createString(parcel, readInt);
          set.add(3);
          break;
        case 4:
          str2 = SafeParcelReader.createString(parcel, readInt);
          set.add(4);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // Reading past the end offset throws, and an object with no fields yields an empty set,
    // version 0 and null list and keys.
    if (parcel.dataPosition() == position) {
      return new DefaultPersonImpl.SortKeys(set, i, arrayList, str, str2);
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
    return new DefaultPersonImpl.SortKeys[size];
  }

  static void writeSortKeys(DefaultPersonImpl.SortKeys defaultPersonImpl, Parcel parcel) {
    DefaultPersonImpl.SortKeys defaultPersonImpl2 = defaultPersonImpl;
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = defaultPersonImpl2.indicatorSet;
    if (set.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, defaultPersonImpl2.versionCode);
    }
    if (set.contains(2)) {
      // writeSortKeys takes no flags argument, so none is passed on to the list elements.
      SafeParcelWriter.writeTypedList(parcel, 2, defaultPersonImpl2.affinities, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.writeString(parcel, 3, defaultPersonImpl2.primaryKey, true);
    }
    if (set.contains(4)) {
      SafeParcelWriter.writeString(parcel, 4, defaultPersonImpl2.secondaryKey, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
