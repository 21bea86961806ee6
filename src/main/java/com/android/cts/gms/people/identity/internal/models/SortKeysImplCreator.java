/*
 * Converts a sort-keys object, made of a version code and two string keys, to and from a safe
 * parcel. The reader collects whichever of ids 1 to 3 appear before the object's end and stores
 * them with the set of ids seen. writeSortKeys uses that set to decide which of the three fields
 * to write back.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads and writes sort keys as a safe parcel; the indicator set records which fields are present.
 */
public final class SortKeysImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set hashSet = new HashSet();
    int versionCode = 0;
    String firstSortKey = null;
    String secondSortKey = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The field id is taken from the low 16 bits of the header. Unrecognised ids are skipped and
      // not added to the set, so writing the object again drops them.
      switch (65535 & readInt) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, readInt);
          hashSet.add(Integer.valueOf(1));
          break;
        case 2:
          firstSortKey = SafeParcelReader.createString(parcel, readInt);
          hashSet.add(Integer.valueOf(2));
          break;
        case 3:
          secondSortKey = SafeParcelReader.createString(parcel, readInt);
          hashSet.add(Integer.valueOf(3));
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // An object is returned only when the last field ends exactly at end. Overrunning it throws.
    if (parcel.dataPosition() == end) {
      return new PersonImpl.SortKeysImpl(hashSet, versionCode, firstSortKey, secondSortKey);
    }
    StringBuilder stringBuilder = new StringBuilder(37);
    stringBuilder.append("Overread allowed size end=");
    stringBuilder.append(end);
    throw new SafeParcelReadException(stringBuilder.toString(), parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.SortKeysImpl[size];
  }

  /**
   * Fields go out in ascending id order, each only if present in the indicator set. An object read
   * with just id 2 writes back only the first sort key.
   */
  static void writeSortKeys(PersonImpl.SortKeysImpl sortKeysImpl, Parcel parcel) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = sortKeysImpl.indicatorSet;
    if (set.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, sortKeysImpl.versionCode);
    }
    if (set.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(parcel, 2, sortKeysImpl.firstSortKey, true);
    }
    if (set.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(parcel, 3, sortKeysImpl.secondSortKey, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
